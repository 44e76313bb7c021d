package unnamed;

/** A filter of the reactive-stream runtime: whether a value passes on downstream. */
public interface RxPredicate {
    boolean test(Object value);
}
