/*
 * The library's AbstractMessageLite helper as far as its callers reach it: addAll puts
 * each value of an iterable at the end of a repeated field's list, refusing a null value (the
 * library's message names its index) and leaving the values before it added.
 */
package unnamed;

import java.util.List;

public final class RepeatedFields {
    private RepeatedFields() {
    }

    public static void addAll(Iterable values, List list) {
        int index = 0;
        for (Object value : values) {
            if (value == null) {
                throw new NullPointerException("Element at index " + index + " is null.");
            }
            list.add(value);
            index++;
        }
    }
}
