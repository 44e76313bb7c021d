package unnamed;

/**
 * What a view callback is told about the view's element besides the view itself: its bounds, the
 * click, touch, hover or focus event. Listeners receive it as it is.
 */
public interface ViewInfo {
}
