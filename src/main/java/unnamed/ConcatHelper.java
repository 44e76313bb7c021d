/*
 * StringHelpers under the name the ad slots call it by: concat puts the number after the text.
 */
package unnamed;

public final class ConcatHelper {
    private ConcatHelper() {
    }

    public static String concat(int value, String text) {
        return StringHelpers.concat(value, text);
    }
}
