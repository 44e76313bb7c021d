/*
 * The options a LayoutDelegate lays out an element's text with; ScrollableContainerNodeType lays
 * its marquee text out with the defaults, and no file sets one.
 */
package unnamed;

public final class TextLayoutParams {
}
