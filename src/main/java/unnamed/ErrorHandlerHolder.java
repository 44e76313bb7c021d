/*
 * A function of two values, as the reactive streams combine them (the latest values of two
 * sources, or a source and its observer). Its statics hand an error that no observer can take
 * to the global error handler (RxHooks).
 */
package unnamed;

public interface ErrorHandlerHolder {
    Object combine(Object first, Object second);

    static void onError(Throwable t) {
        RxHooks.onError(t);
    }

    static void handleError(Throwable t) {
        RxHooks.onError(t);
    }
}
