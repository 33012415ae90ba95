/*
 * Holds two ImageViews with a viewType tag. getRoot returns the primary image whatever the tag, so
 * that image is the root and the secondary image is only an extra reference.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

public final class ImagePairBinding implements ViewBinding {
    public final int viewType;
    public final ImageView primaryImage;
    public final ImageView secondaryImage;

    public ImagePairBinding(ImageView primaryImage, ImageView secondaryImage, int viewType) {
        this.viewType = viewType;
        this.primaryImage = primaryImage;
        this.secondaryImage = secondaryImage;
    }

    @Override
    public final View getRoot() {
        switch (viewType) {
            default:
                return primaryImage;
        }
    }
}
