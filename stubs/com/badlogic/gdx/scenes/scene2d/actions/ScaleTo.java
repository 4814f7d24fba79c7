/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Scales the target from its scale when set to scaleX, scaleY. */
public class ScaleTo extends Action {
    private final float scaleX, scaleY;
    private float startX, startY;

    private ScaleTo(float scaleX, float scaleY, float duration) {
        super(duration);
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    public static ScaleTo $(float scaleX, float scaleY, float duration) {
        return new ScaleTo(scaleX, scaleY, duration);
    }

    @Override
    public void setTarget(Actor actor) {
        super.setTarget(actor);
        startX = actor.scaleX;
        startY = actor.scaleY;
    }

    @Override
    protected void update(float percent) {
        target.scaleX = startX + (scaleX - startX) * percent;
        target.scaleY = startY + (scaleY - startY) * percent;
    }
}
