package unnamed;

/**
 * Error helpers of the reactive streams (ErrorReporter under another name): fatal errors are
 * thrown again, others go to the global error handler. subscribeHook and errorSink are the hook
 * holders read before a subscribe; none is set unless the app sets one.
 */
public final class ErrorUtil extends ErrorReporter {
    public static volatile ErrorHandlerHolder subscribeHook;
    public static volatile ErrorHandlerHolder errorSink;

    private ErrorUtil() {
    }

    /** Logs an error of a component through the player's error log. */
    public static void report(ErrorLogger errorLogger, Throwable throwable, String component) {
        ErrorLogger.log(component, throwable, "Error in %s", component);
    }
}
