/*
 * The cache window of a prefetch's download: how much of the video, from its start, is cached
 * (windowMs, in milliseconds).
 */
package unnamed;

public final class CacheWindow {
    public final long windowMs;

    public CacheWindow(long windowMs) {
        this.windowMs = windowMs;
    }
}
