package unnamed;

/**
 * Text comparisons and joins.
 */
public final class TextUtil {
    /** The empty text. */
    public static final CharSequence EMPTY = "";

    private TextUtil() {
    }

    /** Whether both texts are equal, ignoring case; a null text matches only null. */
    public static boolean matches(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }

    /** The prefix followed by the number, as StringHelpers.concat. */
    public static String concat(int value, String prefix) {
        return StringHelpers.concat(value, prefix);
    }
}
