/*
 * The key of a feed item, the value of its ItemWrapper; ElementsSurfaceFactory puts it in the
 * render context's extras under FeedKey.class. No member is read.
 */
package unnamed;

public interface FeedKey {
}
