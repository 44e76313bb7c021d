package unnamed;

/**
 * How the player is shown.
 */
public enum PlayerMode {
    PICTURE_IN_PICTURE,
    /** Playing on a remote (cast) device. */
    REMOTE,
    /** Shown as the minimized player. */
    MINIMIZED
}
