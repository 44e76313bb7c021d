package unnamed;

/**
 * The global hooks of the reactive streams (RxHooks) under the name the decoder selection and
 * renderer code gives them.
 */
public final class ErrorHooks extends RxHooks {
    private ErrorHooks() {
    }

    public static void report(Throwable error) {
        onError(error);
    }
}
