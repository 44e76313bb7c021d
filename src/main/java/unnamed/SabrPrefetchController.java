/*
 * Prefetch entry point whose prefetch ignores its flag and only writes a log entry through the
 * Primes singleton logger. The constructor takes an executor and wraps it in a SerialExecutor
 * alongside its collections.
 */
package unnamed;

import com.google.android.libraries.youtube.logging.flogger.PrimesLoggerHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class SabrPrefetchController implements PrefetchTarget, Prefetcher {
    static {
        ImmutableArrayList empty = ImmutableSizedList.b;
    }

    public SabrPrefetchController(Executor executor) {
        new ArrayList<>();
        new SerialExecutor(executor);
        new HashMap<>();
        new HashMap<>();
        ImmutableArrayList empty = ImmutableSizedList.b;
    }

    @Override
    public final void prefetch(boolean z) {
        ((LogApi) PrimesLoggerHolder.singletonLogger.d()).j("com/google/android/libraries/youtube/player/service/SabrPrefetchController", "prefetch", 171, "SabrPrefetchController.java").q("SABR Prefetching attempted when not enabled");
    }
}
