package unnamed;

/**
 * The states of the watch screen's player panel: minimized to a bar, maximized, collapsed out of
 * view, fullscreen, or shown picture-in-picture. Only the constants are compared; their order
 * means nothing.
 */
public enum WatchState {
    MINIMIZED,
    MAXIMIZED,
    COLLAPSED,
    FULLSCREEN,
    PICTURE_IN_PICTURE
}
