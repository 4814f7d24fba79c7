/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets;

import com.badlogic.gdx.assets.loaders.AssetLoader;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/** Loads the queued files one per update, through the loader set for their type. */
public class AssetManager {
    private final Map<Class<?>, AssetLoader> loaders = new HashMap<Class<?>, AssetLoader>();
    private final Map<String, Class<?>> queue = new LinkedHashMap<String, Class<?>>();
    private final Map<String, Object> assets = new HashMap<String, Object>();

    /** A path already queued or loaded counts once. */
    public <T> void load(String fileName, Class<T> type) {
        if (!assets.containsKey(fileName))
            queue.put(fileName, type);
    }

    public <T> void setLoader(Class<T> type, AssetLoader loader) {
        loaders.put(type, loader);
    }

    /** Returns true once everything queued is loaded. */
    public boolean update() {
        Iterator<Map.Entry<String, Class<?>>> next = queue.entrySet().iterator();
        if (next.hasNext()) {
            Map.Entry<String, Class<?>> entry = next.next();
            AssetLoader loader = loaders.get(entry.getValue());
            if (loader == null)
                throw new RuntimeException("No loader for " + entry.getValue().getSimpleName() + ": " + entry.getKey());
            assets.put(entry.getKey(), loader.load(entry.getKey()));
            next.remove();
        }
        return queue.isEmpty();
    }

    public float getProgress() {
        return queue.isEmpty() ? 1 : assets.size() / (float) (assets.size() + queue.size());
    }

    public boolean isLoaded(String fileName) {
        return assets.containsKey(fileName);
    }

    public <T> T get(String fileName, Class<T> type) {
        if (!assets.containsKey(fileName))
            throw new RuntimeException("Asset not loaded: " + fileName);
        return type.cast(assets.get(fileName));
    }
}
