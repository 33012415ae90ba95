package com.bumptech.glide.load.data;

/**
 * Fetches the data behind one model (a content Uri, an asset path...) for the image loader.
 */
public interface LocalDataFetcher {
}
