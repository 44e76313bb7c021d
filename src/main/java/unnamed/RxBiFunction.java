package unnamed;

/** A two-argument function of the reactive-stream runtime: {@link #a} computes a value from both. */
public interface RxBiFunction {
    Object a(Object first, Object second);
}
