/*
 * One thumbnail a video offers: its size in pixels and its address (uri, parsed when asked; null
 * when it has none).
 */
package unnamed;

import java.util.function.Supplier;

public final class ThumbnailCandidate {
    public final int width;
    public final int height;
    public final Supplier uri;

    public ThumbnailCandidate(int width, int height, Supplier uri) {
        this.width = width;
        this.height = height;
        this.uri = uri;
    }
}
