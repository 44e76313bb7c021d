package unnamed;

/**
 * Wraps a task before it is handed to an executor, so that a failure in it is reported to the
 * global error handler instead of being lost in the executor's thread.
 */
public final class TaskWrapper {
    private TaskWrapper() {}

    public static Runnable wrap(Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (RuntimeException | Error e) {
                RxHooks.onError(e);
            }
        };
    }
}
