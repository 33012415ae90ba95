package com.bumptech.glide.load;

/** Image formats told apart by their header. */
public enum ImageHeaderParser$ImageType {
    GIF,
    JPEG,
    PNG_A,
    PNG,
    WEBP,
    UNKNOWN
}
