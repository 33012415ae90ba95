package decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;

import java.io.IOException;

/**
 * Reads one image: its header facts and the decoded bitmap.
 */
public interface ImageDataReader {
    /**
     * Options come from the caller, so sampling and bounds-only decoding are the caller's choice.
     */
    Bitmap decodeBitmap(BitmapFactory.Options options) throws IOException;

    ImageType getImageType() throws IOException;

    int getImageOrientation() throws IOException;

    /** The data read so far is all the decoder will need again. */
    void markEndOfStream();
}
