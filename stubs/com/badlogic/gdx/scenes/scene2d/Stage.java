/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.scenes.scene2d;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.math.Vector2;

import java.util.List;

/**
 * The stage is stretched over the whole window. Nothing is drawn. A touch goes to the touchable
 * actor nearest above the one hit, and while that actor keeps it, its release too.
 */
public class Stage implements InputProcessor {
    protected final Group root = new Group();
    private final float width, height;
    private final OrthographicCamera camera = new OrthographicCamera();
    private Actor touchFocus;

    public Stage(float width, float height, boolean stretch) {
        this.width = width;
        this.height = height;
        camera.position.set(width / 2, height / 2);
    }

    public Group getRoot() {
        return root;
    }

    public OrthographicCamera getCamera() {
        return camera;
    }

    public List<Actor> getActors() {
        return root.getActors();
    }

    public void addActor(Actor actor) {
        root.addActor(actor);
    }

    public void removeActor(Actor actor) {
        root.removeActor(actor);
    }

    public void act(float delta) {
        root.act(delta);
    }

    public void draw() {
    }

    /** The topmost visible actor under a stage point, whether it takes touches or not. */
    public Actor hit(float x, float y) {
        return root.visible ? root.hit(x - root.x, y - root.y) : null;
    }

    /** Window pixels (origin top-left) to stage points (origin bottom-left). */
    public void toStageCoordinates(int x, int y, Vector2 out) {
        out.set(x * width / Gdx.graphics.getWidth(), (Gdx.graphics.getHeight() - y) * height / Gdx.graphics.getHeight());
    }

    /** The stage point in the actor's own space. */
    private Vector2 toActor(Actor actor, int x, int y) {
        Vector2 point = new Vector2();
        toStageCoordinates(x, y, point);
        for (Actor a = actor; a != null; a = a.parent)
            point.set(point.x - a.x, point.y - a.y);
        return point;
    }

    public boolean touchDown(int x, int y, int pointer, int button) {
        Vector2 point = new Vector2();
        toStageCoordinates(x, y, point);
        Actor actor = hit(point.x, point.y);
        while (actor != null && !actor.touchable)
            actor = actor.parent;
        if (actor == null)
            return false;
        point = toActor(actor, x, y);
        touchFocus = actor.touchDown(point.x, point.y, pointer) ? actor : null;
        return touchFocus != null;
    }

    /** No actor here follows a drag: it only tells whether one holds the touch. */
    public boolean touchDragged(int x, int y, int pointer) {
        return touchFocus != null;
    }

    public boolean touchUp(int x, int y, int pointer, int button) {
        Actor actor = touchFocus;
        touchFocus = null;
        if (actor == null)
            return false;
        Vector2 point = toActor(actor, x, y);
        actor.touchUp(point.x, point.y, pointer);
        return true;
    }

    public boolean touchMoved(int x, int y) {
        return false;
    }

    public boolean keyDown(int keycode) {
        return false;
    }

    public boolean keyUp(int keycode) {
        return false;
    }

    public boolean keyTyped(char character) {
        return false;
    }

    public boolean scrolled(int amount) {
        return false;
    }
}
