/*
 * Helpers over lists of values: where a value stands in a list (-1 when it is not in it); whether
 * two values are equal (both null, or equals).
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ValueUtils {
    private ValueUtils() {
    }

    public static int indexOf(List list, Object value) {
        return list.indexOf(value);
    }

    /** The place of {@code column} among the query's columns: negative when it has no such column. */
    public static int compare(List columns, Object column) {
        return indexOf(columns, column);
    }

    public static boolean equal(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
