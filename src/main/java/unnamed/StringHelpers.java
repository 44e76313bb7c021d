/*
 * Joins a text prefix and a value into one string, as the error and log messages are made.
 */
package unnamed;

public final class StringHelpers {
    private StringHelpers() {
    }

    /** The prefix followed by the value's string form. */
    public static String prefixed(Object value, String prefix) {
        return prefix.concat(String.valueOf(value));
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        return prefix.concat(String.valueOf(value));
    }
}
