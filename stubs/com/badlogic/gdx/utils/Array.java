/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.utils;

import java.util.ArrayList;
import java.util.List;

public class Array<T> {
    private final List<T> items = new ArrayList<T>();
    public int size;

    public void add(T value) {
        items.add(value);
        size = items.size();
    }

    public T get(int index) {
        return items.get(index);
    }

    /** Removes the first match, compared with == when identity is set, else with equals. */
    public boolean removeValue(T value, boolean identity) {
        for (int i = 0; i < size; i++) {
            T item = items.get(i);
            if (identity ? item == value : value == null ? item == null : value.equals(item)) {
                items.remove(i);
                size = items.size();
                return true;
            }
        }
        return false;
    }
}
