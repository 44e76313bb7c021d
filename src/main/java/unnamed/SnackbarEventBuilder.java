/*
 * Builds a SnackbarEvent. setFlags records which of the two numbers were set (1: duration,
 * 2: priority); build needs both and a message, and names what is missing otherwise.
 */
package unnamed;

public final class SnackbarEventBuilder {
    public String snackbarMessage;
    public int duration;
    public int priority;
    public int setFlags;

    public SnackbarEvent build() {
        if (setFlags != 3 || snackbarMessage == null) {
            StringBuilder missing = new StringBuilder();
            if (snackbarMessage == null) {
                missing.append(" snackbarMessage");
            }
            if ((setFlags & 1) == 0) {
                missing.append(" duration");
            }
            if ((setFlags & 2) == 0) {
                missing.append(" priority");
            }
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new SnackbarEvent(snackbarMessage, duration, priority);
    }
}
