// Stands in for a Mobile Ads internal: a request listener told of a network failure.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class mg1 {
    public IOException error;

    public void h(IOException error) {
        this.error = error;
    }
}
