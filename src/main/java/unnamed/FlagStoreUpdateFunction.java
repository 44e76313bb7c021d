/*
 * Async step that wraps a FlagSnapshot in a FlagCommitTask for the owning reader. It runs the task
 * on the config's background executor and returns it as the chained future.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public final class FlagStoreUpdateFunction implements AsyncTransform {
    @Override
    public final ListenableFuture apply(Object response) {
        // The input must be a FlagSnapshot; any other type throws ClassCastException.
        FlagSnapshot snapshot = (FlagSnapshot) response;
        FlagStoreReader owner = this.owner;
        FlagCommitTask commitTask = new FlagCommitTask(owner, snapshot);
        Executor executor = (BackgroundExecutor) owner.config.executorSupplier.get();
        ListenableTask task = new ListenableTask(commitTask);
        executor.execute(task);
        return task;
    }

    public final FlagStoreReader owner;

    public FlagStoreUpdateFunction(FlagStoreReader owner) {
        this.owner = owner;
    }
}
