/*
 * Holds the app's asset manager and the source that builds a fetcher for each asset path.
 */
package loaders;

import android.content.res.AssetManager;

/**
 * Loads file:///android_asset/ Uris from the app's assets.
 */
public final class AssetLoader implements Loader {
    public final AssetManager assets;
    public final AssetFetcherSource source;

    public AssetLoader(AssetManager assets, AssetFetcherSource source) {
        this.assets = assets;
        this.source = source;
    }
}
