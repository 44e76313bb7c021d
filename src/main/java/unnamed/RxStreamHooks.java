package unnamed;

/**
 * Global hooks of the reactive-stream runtime. The assembly hooks ({@link bvdv}) may replace each
 * stream as it is built and the subscribe hooks ({@link bvdo}) each subscriber as it subscribes;
 * all are null until set. {@link #a(Throwable)} takes errors that no subscriber can receive, as
 * {@link RxHooks#onError} does.
 */
public final class RxStreamHooks extends RxHooks {
    /** Assembly hooks, by stream kind. */
    public static volatile bvdv j;
    public static volatile bvdv k;
    public static volatile bvdv l;
    public static volatile bvdv m;
    public static volatile bvdv n;
    public static volatile bvdv o;
    public static volatile bvdv p;

    /** Subscribe hooks, by stream kind. */
    public static volatile bvdo r;
    public static volatile bvdo s;
    public static volatile bvdo t;
    public static volatile bvdo u;
    public static volatile bvdo v;

    private RxStreamHooks() {
    }

    /** Reports an error that could not be delivered: {@link RxHooks#onError}. */
    public static void a(Throwable error) {
        onError(error);
    }
}
