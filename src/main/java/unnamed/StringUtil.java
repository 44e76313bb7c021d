/*
 * String helpers of the request code. MARKER is read into an unused local before each videoId is
 * checked (the decompile's trace of a string check); nothing computes with its value.
 */
package unnamed;

public final class StringUtil {
    public static final int MARKER = 0;

    private StringUtil() {
    }

    /** The prefix followed by the value, as the builders' null checks word their messages. */
    public static String concat(int value, String prefix) {
        return prefix + value;
    }
}
