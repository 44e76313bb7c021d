package unnamed;

/**
 * The error hooks of the reactive streams under the name the player settings and ad code give
 * them: the subscribe hook and the error handler they read (null until set), and record/report,
 * which hand an error that no subscriber can take to RxHooks.onError.
 */
public final class ErrorHandling {
    public static volatile HookFunction subscribeHook;
    public static volatile ErrorHandlerHolder handler;

    private ErrorHandling() {
    }

    public static void record(Throwable error) {
        RxHooks.onError(error);
    }

    public static void report(Throwable error) {
        RxHooks.onError(error);
    }
}
