/*
 * The log tag of the engagement panel controller's state saving and restoring.
 */
package unnamed;

public final class EngagementLog {
    public static final String TAG = "EngagementPanel";

    private EngagementLog() {
    }
}
