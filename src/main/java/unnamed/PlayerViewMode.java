/*
 * How the player is shown: in its default place, minimized, fullscreen, inline in a feed, or on a
 * remote screen. The ad code compares the constants and reads the ordinals of DEFAULT (0) and
 * FULLSCREEN (2); the order of the others is chosen.
 */
package unnamed;

public enum PlayerViewMode {
    DEFAULT,
    MINIMIZED,
    FULLSCREEN,
    INLINE_IN_FEED,
    REMOTE
}
