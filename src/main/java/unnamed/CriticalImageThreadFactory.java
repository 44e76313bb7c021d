/*
 * Supplies the executor's threads as PriorityThreads with a fixed name, so critical image tasks
 * run at raised priority.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public final class CriticalImageThreadFactory implements ThreadFactory {
    /**
     * At most two threads run at once, and extra tasks wait in the pool's queue.
     */
    public static final ExecutorService executor = Executors.newFixedThreadPool(2, new CriticalImageThreadFactory());

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable command) {
        Thread thread = new PriorityThread(command);
        thread.setName("RenderNext Critical Image");
        return thread;
    }
}
