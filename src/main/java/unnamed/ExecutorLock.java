package unnamed;

/**
 * Lock object of the platypus executor: every task it runs holds the ExecutorLock.class monitor,
 * which is how isOnExecutor tells an executor thread.
 */
public final class ExecutorLock {
    private ExecutorLock() {
    }
}
