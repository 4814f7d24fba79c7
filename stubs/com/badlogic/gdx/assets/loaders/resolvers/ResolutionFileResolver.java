/* Stand-in for libGDX (see README): only what the game calls, written from its callers. */
package com.badlogic.gdx.assets.loaders.resolvers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.files.FileHandle;

/**
 * Looks for a file first in the folder named by the resolution that fits the window (the first
 * listed when none fits), e.g. data/.480x854/a.png for data/a.png, then at the plain path.
 */
public class ResolutionFileResolver implements FileHandleResolver {
    public static class Resolution {
        final int portraitWidth, portraitHeight;
        final String suffix;

        public Resolution(int portraitWidth, int portraitHeight, String suffix) {
            this.portraitWidth = portraitWidth;
            this.portraitHeight = portraitHeight;
            this.suffix = suffix;
        }
    }

    private final FileHandleResolver baseResolver;
    private final Resolution[] resolutions;

    public ResolutionFileResolver(FileHandleResolver baseResolver, Resolution... resolutions) {
        this.baseResolver = baseResolver;
        this.resolutions = resolutions;
    }

    public FileHandle resolve(String fileName) {
        Resolution best = resolutions[0];
        for (Resolution resolution : resolutions)
            if (resolution.portraitWidth <= Gdx.graphics.getWidth() && resolution.portraitHeight <= Gdx.graphics.getHeight())
                best = resolution;
        int folderEnd = fileName.lastIndexOf('/') + 1;
        FileHandle file = baseResolver.resolve(fileName.substring(0, folderEnd) + best.suffix + "/" + fileName.substring(folderEnd));
        return file.exists() ? file : baseResolver.resolve(fileName);
    }
}
