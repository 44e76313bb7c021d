package unnamed;

/** Compares two values of a stream: {@link #test} tells whether they count as the same. */
public interface StreamBiFunction {
    boolean test(Object first, Object second);
}
