/*
 * Keeps the shared AssetManager and file resolver in static fields and defines the loading steps
 * that Assets overrides. The constructor sets up resolution-based file lookup, creates the
 * manager, and then calls setLoaders and load. Because of that, a subclass's overrides run during
 * construction, before its own constructor body.
 */
package ar.com.zenvidor;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.resolvers.InternalFileHandleResolver;
import com.badlogic.gdx.assets.loaders.resolvers.ResolutionFileResolver;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class BaseAssets {
    public static ResolutionFileResolver resolver;
    public static AssetManager manager;

    /**
     * Returns null instead of throwing when path has not finished loading.
     */
    public static TextureAtlas getTextureAtlas(String path) {
        TextureAtlas atlas = null;
        if (manager.isLoaded(path))
            atlas = manager.get(path, TextureAtlas.class);
        return atlas;
    }

    public static TextureRegion getTextureRegion(String path) {
        TextureRegion region = null;
        if (manager.isLoaded(path))
            region = manager.get(path, TextureRegion.class);
        return region;
    }

    public BaseAssets() {
        ResolutionFileResolver.Resolution[] resolutions = {new ResolutionFileResolver.Resolution(480, 854, ".480x854")};
        InternalFileHandleResolver iResolver = new InternalFileHandleResolver();
        resolver = new ResolutionFileResolver(iResolver, resolutions);
        manager = new AssetManager();
        setLoaders();
        load();
    }

    public void load() {}

    public void unLoad() {}


    public void setLoaders() {};


    public void setResources() {};
}
