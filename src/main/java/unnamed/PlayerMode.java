package unnamed;

/**
 * How the player is shown.
 */
public enum PlayerMode {
    PICTURE_IN_PICTURE
}
