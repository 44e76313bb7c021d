package unnamed;

import java.util.Objects;

/** Helpers of the stream operators: the equality comparer and the buffer size check. */
public final class StreamHelpers {
    /** Two values are the same when they are equal (both null counts as equal). */
    public static final StreamBiFunction EQUALS = Objects::equals;

    private StreamHelpers() {
    }

    /** value, when it is positive; otherwise IllegalArgumentException naming the argument. */
    public static int verifyPositive(int value, String name) {
        return RxObjectHelper.a(value, name);
    }
}
