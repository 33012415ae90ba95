// Stands in for Firebase Messaging's notification image download (obfuscated): a() fetches and
// decodes the image.
package com.google.firebase.messaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public final class o_2 {
    private final URL url;

    public o_2(URL url) {
        this.url = url;
    }

    public Bitmap a() throws IOException {
        try (InputStream in = url.openConnection().getInputStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + url);
            }
            return bitmap;
        }
    }
}
