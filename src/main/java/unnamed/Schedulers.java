/*
 * The shared schedulers of the reactive streams. computation runs work on a pool of daemon threads,
 * one per processor.
 */
package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class Schedulers {
    public static final HostContext computation = new PoolHostContext("RxComputation",
            Runtime.getRuntime().availableProcessors());

    private Schedulers() {
    }

    private static final class PoolHostContext implements HostContext {
        private final ScheduledExecutorService executor;

        PoolHostContext(String name, int threads) {
            AtomicInteger count = new AtomicInteger();
            this.executor = Executors.newScheduledThreadPool(Math.max(1, threads), runnable -> {
                Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }

        @Override
        public Disposable schedule(Runnable runnable) {
            Future<?> future = this.executor.submit(runnable);
            return () -> future.cancel(false);
        }

        @Override
        public Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit) {
            Future<?> future = this.executor.schedule(runnable, delay, unit);
            return () -> future.cancel(false);
        }
    }
}
