/*
 * String helpers of the request code. MARKER is read into an unused local before each videoId is
 * checked (the decompile's trace of a string check); nothing computes with its value.
 */
package unnamed;

public final class StringUtil {
    public static final int MARKER = 0;

    private StringUtil() {
    }
}
