package unnamed;

/**
 * The types of the image log events: THUMBNAIL_LOADED for an image request that finished.
 */
public enum ImageEventType {
    THUMBNAIL_LOADED
}
