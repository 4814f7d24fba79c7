/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders;

import com.badlogic.gdx.files.FileHandle;

import java.util.function.Function;

/** Finds a file through its resolver and makes the asset from it. */
public abstract class AssetLoader {
    private final FileHandleResolver resolver;
    private final Function<FileHandle, Object> maker;

    protected AssetLoader(FileHandleResolver resolver, Function<FileHandle, Object> maker) {
        this.resolver = resolver;
        this.maker = maker;
    }

    public Object load(String fileName) {
        FileHandle file = resolver.resolve(fileName);
        if (!file.exists())
            throw new RuntimeException("Couldn't load " + fileName + ": " + file.path() + " not found");
        return maker.apply(file);
    }
}
