/*
 * The overlay a bottom sheet's getOverlayView may give; LayoutConsumer takes it. No file reads a
 * member of it.
 */
package unnamed;

public interface WindowInsetsResult {
}
