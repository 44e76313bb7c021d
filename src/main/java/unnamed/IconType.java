package unnamed;

/**
 * The icons a server message or the app's own code names by type. The wire numbers of the
 * server's icon enum are not in the tree: UNKNOWN is 0 as in every proto enum, and the other
 * numbers are this build's own, so a number from server data that matches none gives null.
 */
public enum IconType {
    UNKNOWN(0),
    CANCEL(1),
    CHECK_CIRCLE(2),
    CLOSE(3),
    GOOGLE_LOGO(4),
    PAUSE_FILLED(5),
    PLAY_ARROW(6),
    REPLAY(7),
    SKIP_BACK_15(8),
    SKIP_FORWARD_15(9),
    UNPLUGGED_ICON_TYPE_LOCATION(10);

    public final int number;

    IconType(int number) {
        this.number = number;
    }

    /** The type with the number, or null for an unknown number. */
    public static IconType forNumber(int number) {
        for (IconType type : values()) {
            if (type.number == number) {
                return type;
            }
        }
        return null;
    }
}
