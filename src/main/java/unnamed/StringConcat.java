package unnamed;

/**
 * The string concatenations the build moved out of their callers. Each takes the values first and
 * the text around them after: concat(i, "at index ") is "at index " + i; a byte argument is the
 * character that closes the text, such as '\'' or 'f'.
 */
public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(int value, String prefix) {
        return prefix + value;
    }

    public static String concat(long value, String prefix) {
        return prefix + value;
    }

    public static String appendInt(int value, String prefix) {
        return prefix + value;
    }

    public static String append(int value, String prefix) {
        return prefix + value;
    }

    public static String join(int value, String prefix) {
        return prefix + value;
    }

    /** prefix, the value, then the closing character. */
    public static String concat(byte closing, String value, String prefix) {
        return prefix + value + (char) closing;
    }

    /** prefix, the value, then the closing character. */
    public static String join(byte closing, int value, String prefix) {
        return prefix + value + (char) closing;
    }

    /** prefix, the value, then suffix. */
    public static String wrap(String value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** first text, the second value, second text, the first value. */
    public static String concat(String second, String first, String firstText, String secondText) {
        return firstText + first + secondText + second;
    }
}
