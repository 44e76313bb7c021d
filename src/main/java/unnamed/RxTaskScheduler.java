package unnamed;

/**
 * A scheduler of the reactive-stream runtime: the thread or loop that operators such as observe-on
 * hand their work to. Callers only pass it along to those operators.
 */
public abstract class RxTaskScheduler {
    /** Runs task on this scheduler; without an override, at once on the calling thread. */
    public void a(Runnable task) {
        task.run();
    }
}
