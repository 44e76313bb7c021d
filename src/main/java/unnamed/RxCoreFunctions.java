package unnamed;

/**
 * Shared functions of the reactive-stream runtime: {@link #a} returns its argument, {@link #c}
 * does nothing, {@link #d} ignores a value and {@link #e} reports an error that reached a
 * subscriber without an error handler.
 */
public final class RxCoreFunctions {
    public static final RxMapper a = value -> value;
    public static final RxAction c = () -> {
    };
    public static final Scheduler2 d = value -> {
    };
    public static final Scheduler2 e = error -> RxStreamHooks.a(new IllegalStateException(
            "The exception was not handled due to missing onError handler in the subscribe() method call.",
            (Throwable) error));

    private RxCoreFunctions() {
    }
}
