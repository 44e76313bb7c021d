/*
 * A ThreadingCallback that hands each result's runnable to the given Executor, so the executor
 * decides the thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorCallback extends ThreadingCallback {

  public final Executor executor;

  public ExecutorCallback(Executor executor, ResponseCallback callback) {
    super(callback);
    // getClass() rejects a null executor at construction.
    executor.getClass();
    this.executor = executor;
  }

  @Override
  protected final void dispatch(Runnable runnable) {
    executor.execute(runnable);
  }
}
