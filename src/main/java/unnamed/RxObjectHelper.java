package unnamed;

/**
 * Argument checks of the reactive-stream runtime.
 */
public final class RxObjectHelper {
    /** The comparer of equal values (Objects.equals), as distinct-value streams take it. */
    public static final RxBiPredicate a = java.util.Objects::equals;

    private RxObjectHelper() {
    }

    /** value, when it is positive; otherwise IllegalArgumentException naming the argument. */
    public static int a(int value, String name) {
        if (value <= 0) {
            throw new IllegalArgumentException(name + " > 0 required but it was " + value);
        }
        return value;
    }
}
