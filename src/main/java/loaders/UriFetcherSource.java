package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.LocalDataFetcher;

/**
 * Makes the fetcher for one local Uri.
 */
public interface UriFetcherSource {
    /**
     * Called once per Uri to load; the source picks how that Uri is opened.
     */
    LocalDataFetcher buildUriFetcher(Uri uri);
}
