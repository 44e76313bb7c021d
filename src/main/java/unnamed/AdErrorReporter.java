package unnamed;

import com.google.android.libraries.youtube.net.error.ECatcherLog;

/**
 * Reports what goes wrong with ad slots and layouts. The static helpers write a message about a
 * slot (and the playback it belongs to) to the ad error log at the level the caller picked; they
 * rate a slot outside the player (below the player, immersive, full-screen engagement, forecasting)
 * as low severity, so its problems go in as warnings. An instance receives the events of one layout:
 * ready, released and errors.
 */
public abstract class AdErrorReporter {
    public abstract void logError(String message);

    public abstract void reportError(AdSlotRequest slot, PlaybackState playback, AdErrorInfo error, int code);

    public abstract void notifyReady(AdSlotRequest slot, PlaybackState playback);

    public abstract void notifyReleased(AdSlotRequest slot, PlaybackState playback, int code);

    public static boolean shouldLogAsWarning(AdSlotRequest slot) {
        SlotType type = slot.getSlotType();
        return type == SlotType.SLOT_TYPE_BELOW_PLAYER
                || type == SlotType.SLOT_TYPE_BELOW_PLAYER_IMMERSIVE
                || type == SlotType.SLOT_TYPE_FULLSCREEN_ENGAGEMENT
                || type == SlotType.SLOT_TYPE_FORECASTING;
    }

    public static boolean shouldWarn(AdSlotRequest slot) {
        return shouldLogAsWarning(slot);
    }

    public static boolean isLenient(AdSlotRequest slot) {
        return shouldLogAsWarning(slot);
    }

    public static boolean isLowSeverity(AdSlotRequest slot) {
        return shouldLogAsWarning(slot);
    }

    public static boolean isWarningOnly(AdSlotRequest slot) {
        return shouldLogAsWarning(slot);
    }

    public static boolean isWarningLevel(AdSlotRequest slot) {
        return shouldLogAsWarning(slot);
    }

    public static void log(ECatcherLog.Level level, AdSlotRequest slot, String message) {
        ECatcherLog.log(level, ECatcherLog.Category.ad, "[slot " + slot.getSlotId() + "] " + message);
    }

    public static void log(ECatcherLog.Level level, AdSlotRequest slot, PlaybackState playback, String message) {
        ECatcherLog.log(level, ECatcherLog.Category.ad,
                "[slot " + slot.getSlotId() + ", layout " + playback + "] " + message);
    }

    public static void report(ECatcherLog.Level level, AdSlotRequest slot, String message) {
        log(level, slot, message);
    }

    public static void report(ECatcherLog.Level level, AdSlotRequest slot, PlaybackState playback, String message) {
        log(level, slot, playback, message);
    }

    public static void logForSlot(ECatcherLog.Level level, AdSlotRequest slot, String message) {
        log(level, slot, message);
    }

    public static void logForSlotState(ECatcherLog.Level level, AdSlotRequest slot, PlaybackState playback, String message) {
        log(level, slot, playback, message);
    }

    public static void logSlotIssue(ECatcherLog.Level level, AdSlotRequest slot, String message) {
        log(level, slot, message);
    }

    public static void logLayoutIssue(ECatcherLog.Level level, AdSlotRequest slot, PlaybackState playback, String message) {
        log(level, slot, playback, message);
    }

    public static void reportForLayout(ECatcherLog.Level level, AdSlotRequest slot, PlaybackState playback, String message) {
        log(level, slot, playback, message);
    }
}
