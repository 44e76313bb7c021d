/*
 * Equality of two values that may be null.
 */
package unnamed;

import java.util.Objects;

public final class EqualityUtil {
    private EqualityUtil() {
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
