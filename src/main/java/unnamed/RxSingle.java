package unnamed;

/**
 * A single-value source of the reactive-stream runtime (the role of Single): {@link #b} subscribes
 * an observer ({@link RxEmitter}), which gets the one value by {@code b} or an error by {@code a}.
 */
public abstract class RxSingle implements RxSingleSource {
    /** Subscribes {@code observer}: the work of each kind of source. */
    @Override
    public abstract void b(Object observer);
}
