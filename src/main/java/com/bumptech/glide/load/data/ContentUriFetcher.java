package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/**
 * Fetcher for a local Uri read through a ContentResolver; kind picks the data opened.
 */
public final class ContentUriFetcher implements LocalDataFetcher {
    public final ContentResolver resolver;
    public final Uri uri;
    public final int kind;

    public ContentUriFetcher(ContentResolver resolver, Uri uri, int kind) {
        this.resolver = resolver;
        this.uri = uri;
        this.kind = kind;
    }
}
