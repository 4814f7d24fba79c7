/*
 * getValues copies x then y into the first two slots of returnValues and reports 2; setValues
 * reads the same two slots back in that order.
 */
package ar.com.zenvidor.engine;

import aurelienribon.tweenengine.TweenAccessor;

import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Lets the tween engine move any Actor. Tween type 2 is the position: x and y.
 */
public class ActorAccessor implements TweenAccessor<Actor> {

    @Override
    public int getValues(Actor target, int tweenType, float[] returnValues) {
        switch (tweenType) {
            case 2:
                returnValues[0] = target.x;
                returnValues[1] = target.y;
                return 2;
            default:
                // Any other type gets -1, and setValues ignores it, leaving the actor unchanged.
                return -1;
        }
    }

    @Override
    public void setValues(Actor target, int tweenType, float[] newValues) {
        switch (tweenType) {
            case 2:
                target.x = newValues[0];
                target.y = newValues[1];
                break;
        }
    }
}
