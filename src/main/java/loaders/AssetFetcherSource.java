package loaders;

import android.content.res.AssetManager;

import com.bumptech.glide.load.data.LocalDataFetcher;

/**
 * Makes the fetcher for one asset path.
 */
public interface AssetFetcherSource {
    /**
     * Called once per asset path, so each fetcher reads one asset through the given manager.
     */
    LocalDataFetcher buildAssetFetcher(AssetManager manager, String path);
}
