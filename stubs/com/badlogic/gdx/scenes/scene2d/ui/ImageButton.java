/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d.ui;

public class ImageButton extends Button {
    public static class ImageButtonStyle extends ButtonStyle {
    }

    public ImageButton(ImageButtonStyle style) {
        super(style);
    }
}
