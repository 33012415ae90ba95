package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

/** Glide's stream fetcher for a local Uri, as this copy's fetcher type. */
public final class n_2 extends StreamLocalUriFetcher implements e_2 {
    public n_2(ContentResolver resolver, Uri uri) {
        super(resolver, uri);
    }
}
