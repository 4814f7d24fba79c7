/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

public interface ApplicationListener {
    void create();

    void render();

    void resize(int width, int height);

    void pause();

    void resume();

    void dispose();
}
