package unnamed;

/**
 * The reactive-stream hooks (see RxHooks) as the blocking config reads use them: a fatal error is
 * thrown again at once, any other error that no observer can take goes to onError.
 */
public final class ErrorSupport extends RxHooks {
    private ErrorSupport() {
    }

    /** Throws the error again when it is fatal (a VirtualMachineError, ThreadDeath or LinkageError). */
    public static void throwIfFatal(Throwable error) {
        FatalErrors.throwIfFatal(error);
    }

    /** Hands an error that no observer can take to the global error handler. */
    public static void report(Throwable error) {
        onError(error);
    }
}
