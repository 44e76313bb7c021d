/*
 * Asks for the logged events to be uploaded: executor is where the request is made, schedule
 * hands the request's code (3, 4 or 5 by the heartbeat's type) to each listener. (The tree's
 * Scheduler is the app's event bus.)
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.function.IntConsumer;

public final class UploadScheduler {
    public final Executor executor;
    public final List<IntConsumer> listeners = new CopyOnWriteArrayList<>();

    public UploadScheduler(Executor executor) {
        this.executor = executor;
    }

    public void schedule(int code) {
        for (IntConsumer listener : this.listeners) {
            listener.accept(code);
        }
    }
}
