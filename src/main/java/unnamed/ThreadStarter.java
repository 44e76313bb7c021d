/*
 * Level-1 start of the error-logging worker: a thread started at once when startDelay is positive.
 */
package unnamed;

public final class ThreadStarter {
    public final long startDelay;
    public final Thread worker;

    public ThreadStarter(long startDelay, Thread worker) {
        this.startDelay = startDelay;
        this.worker = worker;
    }
}
