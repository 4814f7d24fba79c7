/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d.actions;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;

/** Moves the target in a straight line from where it is when set to x, y. */
public class MoveTo extends Action {
    private final float x, y;
    private float startX, startY;

    private MoveTo(float x, float y, float duration) {
        super(duration);
        this.x = x;
        this.y = y;
    }

    public static MoveTo $(float x, float y, float duration) {
        return new MoveTo(x, y, duration);
    }

    @Override
    public void setTarget(Actor actor) {
        super.setTarget(actor);
        startX = actor.x;
        startY = actor.y;
    }

    @Override
    protected void update(float percent) {
        target.x = startX + (x - startX) * percent;
        target.y = startY + (y - startY) * percent;
    }
}
