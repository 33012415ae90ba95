package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Glide's stream fetcher for a local Uri, as this copy's fetcher type. */
public final class StreamUriFetcher extends StreamLocalUriFetcher implements LocalDataFetcher {
    public StreamUriFetcher(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
