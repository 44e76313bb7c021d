/*
 * The name some callers give RxHooks: the same global stream hooks and error handler. sink is the
 * subscribe hook they read before a blocking subscribe; report hands an error to the error
 * handler.
 */
package unnamed;

public final class ErrorHandlerRegistry extends RxHooks {
    public static volatile SubscribeHook sink;

    private ErrorHandlerRegistry() {
    }

    public static void report(Throwable error) {
        onError(error);
    }
}
