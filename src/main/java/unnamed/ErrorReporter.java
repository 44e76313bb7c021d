/*
 * Reports the errors that no observer can take: fatal ones are thrown again (FatalErrors), the
 * others go to the global error handler of the reactive streams (RxHooks.onError). An instance
 * is the error reporter of one player or screen; onError() tells its listener that an error
 * happened.
 */
package unnamed;

public class ErrorReporter extends FatalErrors {
    /** Told on onError(); fallbackListener when no listener is set. Either may be cleared. */
    public volatile Runnable listener;
    public volatile Runnable fallbackListener;

    public ErrorReporter() {
    }

    public static void report(Throwable t) {
        RxHooks.onError(t);
    }

    public static void onError(Throwable t) {
        RxHooks.onError(t);
    }

    public static void checkFatal(Throwable t) {
        throwIfFatal(t);
    }

    public void onError() {
        Runnable target = listener != null ? listener : fallbackListener;
        if (target != null) {
            target.run();
        }
    }
}
