package unnamed;

import com.google.common.base.Supplier;
import java.util.concurrent.Executor;

/**
 * Decides where tasks run. {@link #DEFAULT} is the runner used when no other is configured;
 * {@link #run} runs a task on the executor a supplier gives at the time of the call.
 */
public class TaskRunner {
    /** The runner used when no other is configured. */
    public static final TaskRunner DEFAULT = new TaskRunner();

    /** Runs {@code command} on the executor that {@code executorSupplier} gives now. */
    public static void run(Supplier executorSupplier, Runnable command) {
        ((Executor) executorSupplier.get()).execute(command);
    }
}
