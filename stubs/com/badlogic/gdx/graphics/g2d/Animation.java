/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.graphics.g2d;

public class Animation {
    private final float frameDuration;
    private final TextureRegion[] keyFrames;

    public Animation(float frameDuration, TextureRegion... keyFrames) {
        this.frameDuration = frameDuration;
        this.keyFrames = keyFrames;
    }

    /** Past the end the last frame stays. */
    public TextureRegion getKeyFrame(float stateTime) {
        return getKeyFrame(stateTime, false);
    }

    public TextureRegion getKeyFrame(float stateTime, boolean looping) {
        int frame = (int) (stateTime / frameDuration);
        frame = looping ? frame % keyFrames.length : Math.min(keyFrames.length - 1, frame);
        return keyFrames[frame];
    }

    public boolean isAnimationFinished(float stateTime) {
        return (int) (stateTime / frameDuration) >= keyFrames.length;
    }
}
