/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.utils;

import java.util.ArrayDeque;
import java.util.Deque;

/** Hands out freed objects again before making new ones. */
public abstract class Pool<T> {
    private final Deque<T> freeObjects = new ArrayDeque<T>();

    protected abstract T newObject();

    public T obtain() {
        return freeObjects.isEmpty() ? newObject() : freeObjects.pop();
    }

    public void free(T object) {
        freeObjects.push(object);
    }
}
