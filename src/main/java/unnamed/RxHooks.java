package unnamed;

/**
 * The global hooks of the app's reactive streams: the hook applied when a source is assembled,
 * the hook applied when an observer subscribes, and the handler of errors that no observer can
 * take. None is set unless the app sets one; onError() then prints the error and hands it to the
 * thread's uncaught exception handler.
 */
public class RxHooks {
    public static volatile Scheduler2 errorHandler;

    public static volatile SubscribeHook onSubscribeHook;
    public static volatile SubscribeHook onSubscribe;
    public static volatile SubscribeHook subscribeHook;
    public static volatile SubscribeHook protoSubscribeHook;
    public static volatile SubscribeHook flowableSubscribeHook;
    public static volatile SubscribeHook onFlowableSubscribe;
    public static volatile SubscribeHook observableSubscribeHook;
    public static volatile SubscribeHook onObservableSubscribe;
    public static volatile SubscribeHook singleSubscribeHook;
    public static volatile SubscribeHook onSingleSubscribe;
    public static volatile SubscribeHook maybeSubscribeHook;
    public static volatile SubscribeHook onSubscribeCompletable;

    public static volatile Function3 onAssembly;
    public static volatile Function3 onAssemblyHook;
    public static volatile Function3 assemblyHook;
    public static volatile Function3 flowableAssemblyHook;
    public static volatile Function3 onFlowableAssembly;
    public static volatile Function3 observableAssemblyHook;
    public static volatile Function3 onObservableAssembly;
    public static volatile Function3 singleAssemblyHook;
    public static volatile Function3 onSingleAssembly;
    public static volatile Function3 maybeAssemblyHook;
    public static volatile Function3 onMaybeAssembly;
    public static volatile Function3 onCompletableAssembly;
    public static volatile Function3 onConnectableAssembly;
    public static volatile Function3 connectableAssemblyHook;
    public static volatile Function3 connectableHook;
    public static volatile Function3 onTimerAssembly;
    public static volatile Function3 onScheduler;

    protected RxHooks() {
    }

    /** Hands an error that no observer can take to errorHandler, or else to uncaught(). */
    public static void onError(Throwable error) {
        if (error == null) {
            error = new NullPointerException("onError called with a null Throwable.");
        }
        Scheduler2 handler = errorHandler;
        if (handler != null) {
            try {
                handler.accept(error);
                return;
            } catch (Throwable e) {
                uncaught(e);
            }
        }
        uncaught(error);
    }

    public static void reportError(Throwable error) {
        onError(error);
    }

    public static void reportUnhandled(Throwable error) {
        onError(error);
    }

    /** Prints the error and passes it to the current thread's uncaught exception handler. */
    private static void uncaught(Throwable error) {
        error.printStackTrace();
        Thread thread = Thread.currentThread();
        Thread.UncaughtExceptionHandler handler = thread.getUncaughtExceptionHandler();
        if (handler != null) {
            handler.uncaughtException(thread, error);
        }
    }
}
