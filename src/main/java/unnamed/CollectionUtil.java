/*
 * Adds values to a message's repeated field (the protobuf runtime's addAll, which generated
 * builders call): each value is appended to list in order.
 */
package unnamed;

import java.util.List;

public final class CollectionUtil {
    private CollectionUtil() {}

    public static void addAll(Iterable values, List list) {
        for (Object value : values) {
            list.add(value);
        }
    }
}
