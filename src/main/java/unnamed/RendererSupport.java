/*
 * Tells the renderers the notification handler takes itself from those of the older form, which
 * carry their notification only in an extension: a renderer is supported when it has a field of
 * its own.
 */
package unnamed;

public final class RendererSupport {
    private RendererSupport() {
    }

    public static boolean supports(Renderer renderer) {
        return renderer.presenceBits != 0;
    }
}
