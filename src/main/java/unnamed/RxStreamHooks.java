package unnamed;

/**
 * Global hooks of the reactive-stream runtime. The assembly hooks ({@link RxMapper}) may replace each
 * stream as it is built and the subscribe hooks ({@link RxBiFunction}) each subscriber as it subscribes;
 * all are null until set. {@link #a(Throwable)} takes errors that no subscriber can receive, as
 * {@link RxHooks#onError} does.
 */
public final class RxStreamHooks extends RxHooks {
    /** Assembly hooks, by stream kind. */
    public static volatile RxMapper j;
    public static volatile RxMapper k;
    public static volatile RxMapper l;
    public static volatile RxMapper m;
    public static volatile RxMapper n;
    public static volatile RxMapper o;
    public static volatile RxMapper p;

    /** Subscribe hooks, by stream kind. */
    public static volatile RxBiFunction r;
    public static volatile RxBiFunction s;
    public static volatile RxBiFunction t;
    public static volatile RxBiFunction u;
    public static volatile RxBiFunction v;

    private RxStreamHooks() {
    }

    /** Reports an error that could not be delivered: {@link RxHooks#onError}. */
    public static void a(Throwable error) {
        onError(error);
    }
}
