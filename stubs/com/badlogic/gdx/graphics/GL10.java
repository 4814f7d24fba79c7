/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics;

public interface GL10 {
    int GL_COLOR_BUFFER_BIT = 0x4000;

    void glClearColor(float red, float green, float blue, float alpha);

    void glClear(int mask);

    void glViewport(int x, int y, int width, int height);
}
