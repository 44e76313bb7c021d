/*
 * Logs "Prefetch was unsuccessful" with the Throwable attached as cause, under the same
 * LegacyQueueController source tag as the cancellation message.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class PrefetchErrorConsumer implements ThrowableConsumer {
    @Override
    public void accept(Throwable throwable) {
        LogHelper.logWithCause(PrimesLoggerHolder.singletonLogger.d(), "Prefetch was unsuccessful",
                "com/google/android/libraries/youtube/player/internal/queue/LegacyQueueController",
                "fetchAndQueueNextVideo", '\u00b7', "LegacyQueueController.java", throwable);
    }
}
