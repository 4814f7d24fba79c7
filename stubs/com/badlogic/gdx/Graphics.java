/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

import com.badlogic.gdx.graphics.GL10;

/** Nothing is drawn: the GL calls do nothing. The window size and frame time are kept. */
public class Graphics {
    public float deltaTime;
    private final int width, height;
    private final GL10 gl = new GL10() {
        public void glClearColor(float red, float green, float blue, float alpha) {
        }

        public void glClear(int mask) {
        }

        public void glViewport(int x, int y, int width, int height) {
        }
    };

    public Graphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public GL10 getGL10() {
        return gl;
    }

    public float getDeltaTime() {
        return deltaTime;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
