/*
 * The default uncaught-exception handler that crash reporting installs: while crashInitializer is
 * enabled it records the throwable there, then hands it to the handler that was the default
 * before.
 */
package unnamed;

public final class CrashHandlerWrapper implements Thread.UncaughtExceptionHandler {
    private final CrashInitializer crashInitializer;
    private final Thread.UncaughtExceptionHandler previous;

    public CrashHandlerWrapper(CrashInitializer crashInitializer, Thread.UncaughtExceptionHandler previous) {
        this.crashInitializer = crashInitializer;
        this.previous = previous;
    }

    @Override
    public final void uncaughtException(Thread thread, Throwable throwable) {
        if (this.crashInitializer.enabled) {
            this.crashInitializer.lastCrash = throwable;
        }
        if (this.previous != null) {
            this.previous.uncaughtException(thread, throwable);
        }
    }
}
