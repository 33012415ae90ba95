// Stands in for emoji2's background default loader (obfuscated): the context whose emoji font it loads.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class EmojiLoader {
    public final Context context;

    public EmojiLoader(Context context) {
        this.context = context;
    }
}
