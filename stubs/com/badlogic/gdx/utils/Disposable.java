/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.utils;

public interface Disposable {
    void dispose();
}
