/*
 * Logs "Prefetch was cancelled" through the shared Primes logger, tagged with
 * LegacyQueueController's fetchAndQueueNextVideo as the source.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

public final class PrefetchCancelledRunnable implements Runnable {
    @Override
    public void run() {
        Logger logger = PrimesLoggerHolder.singletonLogger.d();
        logger.withSource("com/google/android/libraries/youtube/player/internal/queue/LegacyQueueController", "fetchAndQueueNextVideo", 195, "LegacyQueueController.java")
              .log("Prefetch was cancelled");
    }
}
