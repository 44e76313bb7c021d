package unnamed;

/**
 * A stream of the reactive-stream runtime whose one value is known when it is made:
 * {@link #call} gives that value at once (null for a stream with no value), so an operator can
 * work on it without subscribing.
 */
public interface RxScalarSupplier {
    Object call();
}
