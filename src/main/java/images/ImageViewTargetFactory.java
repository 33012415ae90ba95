package images;

/** The companion of consent.ConsentManager (read as ConsentManager.factory). */
public final class ImageViewTargetFactory {
}
