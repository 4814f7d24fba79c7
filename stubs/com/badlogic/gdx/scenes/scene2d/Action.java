/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d;

/** Runs over a duration; the screen acts it and calls the listener when it is done. */
public abstract class Action {
    protected Actor target;
    private final float duration;
    private float time;
    private OnActionCompleted listener;

    protected Action(float duration) {
        this.duration = duration;
    }

    public void setTarget(Actor actor) {
        target = actor;
    }

    public void setCompletionListener(OnActionCompleted listener) {
        this.listener = listener;
    }

    public void act(float delta) {
        time = Math.min(duration, time + delta);
        update(duration == 0 ? 1 : time / duration);
    }

    /** Puts the target where it is at this fraction of the duration, 0 to 1. */
    protected abstract void update(float percent);

    public boolean isDone() {
        return time >= duration;
    }

    public void callActionCompletedListener() {
        if (listener != null)
            listener.completed(this);
    }
}
