package loaders;

import android.net.Uri;

import com.bumptech.glide.load.data.e_2;

/**
 * Makes the fetcher for one local Uri.
 */
public interface UriFetcherSource {
    e_2 buildUriFetcher(Uri uri);
}
