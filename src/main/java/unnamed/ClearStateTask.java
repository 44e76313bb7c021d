/*
 * Runs a clearing of the screen interaction logger's pending state on its executor, in order with
 * its other tasks.
 */
package unnamed;

public final class ClearStateTask implements Runnable {
    public final ScreenInteractionLogger logger;
    public final Runnable runnable;
    public final LoggingTask loggingScope;

    public ClearStateTask(ScreenInteractionLogger logger, Runnable runnable, LoggingTask loggingScope) {
        this.logger = logger;
        this.runnable = runnable;
        this.loggingScope = loggingScope;
    }

    @Override
    public final void run() {
        this.runnable.run();
    }
}
