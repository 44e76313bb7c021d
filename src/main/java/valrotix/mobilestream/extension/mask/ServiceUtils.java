/*
 * Static helpers that shut down an executor and wait for it to finish, and that take
 * OfflineSaveService out of the foreground.
 */
package valrotix.mobilestream.extension.mask;

import android.os.Build;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import valrotix.mobilestream.extension.fema.OfflineSaveService;

/**
 * Executor shutdown and foreground-service helpers.
 */
public abstract class ServiceUtils {

    /** Shuts down an executor and waits for it; the common pool is left alone on API 24+. */
    public static void shutdownExecutor(ExecutorService ex) {
        // The common ForkJoinPool cannot be shut down, so it is skipped.
        if (Build.VERSION.SDK_INT > 23 && ex == ForkJoinPool.commonPool()) {
            return;
        }
        if (ex.isTerminated()) {
            return;
        }
        ex.shutdown();
        boolean interrupted = false;
        boolean terminated = false;
        while (!terminated) {
            try {
                // Waits in one-day slices until the executor terminates.
                terminated = ex.awaitTermination(1L, TimeUnit.DAYS);
            } catch (InterruptedException e) {
                // The first interrupt escalates to shutdownNow; later ones only keep waiting.
                if (!interrupted) {
                    ex.shutdownNow();
                    interrupted = true;
                }
            }
        }
        if (interrupted) {
            // The interrupt status is restored so the caller still sees it.
            Thread.currentThread().interrupt();
        }
    }

    public static void stopForegroundService(OfflineSaveService service) {
        // Flag 2 is STOP_FOREGROUND_DETACH, which keeps the notification showing after the service
        // leaves the foreground.
        service.stopForeground(2);
    }
}
