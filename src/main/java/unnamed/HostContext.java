/*
 * Runs work on the host's thread, now or after a delay. Each booking is returned as a Disposable
 * that calls it off.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface HostContext {
    Disposable schedule(Runnable runnable);

    Disposable scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);
}
