package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

/**
 * Fetcher for a file in the app's assets; kind picks the data opened.
 */
public final class AssetFileFetcher implements LocalDataFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetFileFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }
}
