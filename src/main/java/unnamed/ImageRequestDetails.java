package unnamed;

/**
 * Details of an image request that its size log carries: the size of the original image, the
 * request id, and the cache state (0 unset).
 */
public final class ImageRequestDetails {
    public int originalWidth;
    public int originalHeight;
    public String requestId;
    public int cacheState;
}
