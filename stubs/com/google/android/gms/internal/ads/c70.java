// Stands in for Google Mobile Ads' native-ad view holder (its views and the impression recorder).
package com.google.android.gms.internal.ads;

import android.view.View;
import android.widget.ImageView;

import java.util.Map;

public class c70 {
    public Views t;
    public Recorder k;

    public ImageView.ScaleType p() {
        return ImageView.ScaleType.CENTER_INSIDE;
    }

    public interface Views {
        View c();

        Map m();

        Map o();
    }

    public interface Recorder {
        void f(Object unused, View view, Map views, Map otherViews, boolean flag, ImageView.ScaleType scaleType, int kind);
    }
}
