package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

/**
 * The ad error reporter under the name some of the ad code uses for it; see AdErrorReporter.
 */
public abstract class AdLogger extends AdErrorReporter {
    /** An issue of a slot, logged at the given level (see AdErrorReporter.log). */
    public static void logSlotIssue(ECatcherLog.Level level, AdSlotRequest slot, String message) {
        log(level, slot, message);
    }
}
