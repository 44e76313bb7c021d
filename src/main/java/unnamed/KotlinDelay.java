package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * The delay of the app's coroutine runtime (the role of kotlinx.coroutines' {@code delay}): a
 * positive wait suspends the continuation and resumes it with Unit from a timer thread once the
 * wait is over; no wait gives Unit at once.
 */
public final class KotlinDelay {
    private static final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "delay");
        thread.setDaemon(true);
        return thread;
    });

    private KotlinDelay() {
    }

    public static Object a(long millis, KotlinContinuation continuation) {
        if (millis <= 0) {
            return Unit.INSTANCE;
        }
        timer.schedule(() -> continuation.bE(Unit.INSTANCE), millis, TimeUnit.MILLISECONDS);
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
