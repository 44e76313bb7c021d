/*
 * Runs work on the host's thread, now or after a delay.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public interface HostContext {
    void schedule(Runnable runnable);

    void scheduleDelayed(Runnable runnable, long delay, TimeUnit unit);
}
