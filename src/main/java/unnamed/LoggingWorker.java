/*
 * Runs the logging work handed to it on its executor, one serial queue for each ExecutorType.
 * (The tree's SerialExecutor is one such queue.)
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class LoggingWorker {
    private final Executor executor;
    private final Map<ExecutorType, SerialExecutor> queues = new EnumMap<>(ExecutorType.class);

    public LoggingWorker(Executor executor) {
        this.executor = executor;
    }

    public void execute(ExecutorType type, Runnable task) {
        SerialExecutor queue;
        synchronized (this.queues) {
            queue = this.queues.computeIfAbsent(type, t -> new SerialExecutor(this.executor));
        }
        queue.execute(task);
    }
}
