/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d;

import java.util.ArrayList;
import java.util.List;

/** Children added later are on top. */
public class Group extends Actor {
    private final List<Actor> children = new ArrayList<Actor>();

    public List<Actor> getActors() {
        return children;
    }

    public void addActor(Actor actor) {
        if (actor.parent != null)
            actor.parent.removeActor(actor);
        children.add(actor);
        actor.parent = this;
    }

    public void removeActor(Actor actor) {
        if (children.remove(actor))
            actor.parent = null;
    }

    @Override
    public void act(float delta) {
        for (Actor child : children.toArray(new Actor[0]))
            child.act(delta);
    }

    /** The topmost visible child under the point, looking inside child groups; never the group. */
    @Override
    public Actor hit(float x, float y) {
        for (int i = children.size() - 1; i >= 0; i--) {
            Actor child = children.get(i);
            Actor hit = child.visible ? child.hit(x - child.x, y - child.y) : null;
            if (hit != null)
                return hit;
        }
        return null;
    }
}
