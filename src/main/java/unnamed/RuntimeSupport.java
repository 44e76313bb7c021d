package unnamed;

/**
 * The reactive streams' global hooks as the media code reads them: the hook that sees a source
 * and its observer when one subscribes (none unless the app sets one), and the handler of errors
 * that no observer can take, which is RxHooks'.
 */
public final class RuntimeSupport {
    public static volatile ErrorHandlerHolder subscribeHook;

    private RuntimeSupport() {
    }

    public static void onError(Throwable t) {
        RxHooks.onError(t);
    }
}
