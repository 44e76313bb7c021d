/*
 * Holds the handlers that buildImageRequest looks up by custom image extension number.
 */
package unnamed;

public final class ImageOptions2 {
    public final HandlerList handlers;

    public ImageOptions2() {
        handlers =
            new HandlerList(0x3);
    }
}
