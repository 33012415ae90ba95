package com.bumptech.glide.load;

/**
 * Where loaded data came from. Glide itself is not a dependency: the tree holds its own copies of
 * Glide classes under the same names (com.bumptech.glide.load.ImageHeaderParser$ImageType).
 */
public enum DataSource {
}
