/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/** Sized from its checked look; a click flips the state before the listener runs. */
public class CheckBox extends Button {
    public static class CheckBoxStyle {
        final TextureRegion checkboxOn, checkboxOff;

        public CheckBoxStyle(TextureRegion checkboxOn, TextureRegion checkboxOff, BitmapFont font, Color fontColor) {
            this.checkboxOn = checkboxOn;
            this.checkboxOff = checkboxOff;
        }
    }

    private boolean checked;

    public CheckBox(String text, CheckBoxStyle style) {
        super(style.checkboxOn, style.checkboxOff);
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isChecked() {
        return checked;
    }

    @Override
    protected void clicked(float x, float y) {
        checked = !checked;
        super.clicked(x, y);
    }
}
