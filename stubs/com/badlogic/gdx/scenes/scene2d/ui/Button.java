/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d.ui;

import com.badlogic.gdx.graphics.g2d.NinePatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;

/** Sized from its up look; clicks when a touch on it is released over it. */
public class Button extends Group {
    public static class ButtonStyle {
        public NinePatch up, down;
    }

    private ClickListener listener;

    public Button(TextureRegion up) {
        this(up, up);
    }

    public Button(TextureRegion up, TextureRegion down) {
        width = up.getRegionWidth();
        height = up.getRegionHeight();
    }

    public Button(ButtonStyle style) {
        width = style.up.getTotalWidth();
        height = style.up.getTotalHeight();
    }

    public void setClickListener(ClickListener listener) {
        this.listener = listener;
    }

    /** A child under the point, else the button itself. */
    @Override
    public Actor hit(float x, float y) {
        Actor child = super.hit(x, y);
        return child != null ? child : x >= 0 && x < width && y >= 0 && y < height ? this : null;
    }

    @Override
    public boolean touchDown(float x, float y, int pointer) {
        return true;
    }

    @Override
    public void touchUp(float x, float y, int pointer) {
        if (hit(x, y) != null)
            clicked(x, y);
    }

    protected void clicked(float x, float y) {
        if (listener != null)
            listener.click(this, x, y);
    }
}
