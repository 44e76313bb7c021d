package unnamed;

/**
 * Why a notification was removed.
 */
public enum RemoveReason {
    REMOVE_REASON_UNKNOWN(0);

    public final int number;

    RemoveReason(int number) {
        this.number = number;
    }

    /** The reason with the number, or null for an unknown number. */
    public static RemoveReason forNumber(int number) {
        for (RemoveReason reason : values()) {
            if (reason.number == number) {
                return reason;
            }
        }
        return null;
    }
}
