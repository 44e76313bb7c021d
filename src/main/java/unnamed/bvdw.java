package unnamed;

/** A filter of the reactive-stream runtime: whether a value passes on downstream. */
public interface bvdw {
    boolean test(Object value);
}
