/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx;

/** Set up by the application before create() runs. */
public class Gdx {
    public static Application app;
    public static Input input;
    public static Graphics graphics;
    public static Files files;
    public static Audio audio;
}
