/*
 * Keeps the heartbeat's activity counter (a TimeInfo) and runs the tasks that read or write it one
 * at a time on its executor; submit gives the task's result as a future, now() the counter as it
 * stands.
 */
package unnamed;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.function.Function;

public class TaskSubmitter {
    private final TimeInfo info = new TimeInfo();
    private final Executor executor;

    public TaskSubmitter(Executor executor) {
        this.executor = executor;
    }

    public Object now() {
        return this.info;
    }

    public ListenableFuture submit(Function<TimeInfo, Object> task) {
        return Futures.submit(() -> {
            synchronized (this.info) {
                return task.apply(this.info);
            }
        }, this.executor);
    }
}
