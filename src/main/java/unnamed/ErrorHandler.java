/*
 * An action that a stream runs (on completion, on disposal, or as a task). Its static onError
 * hands an error that no observer can take to the global error handler (RxHooks).
 */
package unnamed;

public interface ErrorHandler {
    void run();

    static void onError(Throwable error) {
        RxHooks.onError(error);
    }
}
