package m6;

import android.net.Uri;

/** Makes the fetcher for a local Uri. */
public interface e0_2 {
    /**
     * Takes only the Uri, so any context needed must be held by the implementation.
     */
    com.bumptech.glide.load.data.LocalDataFetcher e(Uri uri);
}
