/*
 * StringHelpers under the name the slot builder calls it by: concat puts the number after the text.
 */
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(int value, String prefix) {
        return StringHelpers.concat(value, prefix);
    }
}
