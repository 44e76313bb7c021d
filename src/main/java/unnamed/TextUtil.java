package unnamed;

/**
 * Text comparisons.
 */
public final class TextUtil {
    private TextUtil() {
    }

    /** Whether both texts are equal, ignoring case; a null text matches only null. */
    public static boolean matches(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }
}
