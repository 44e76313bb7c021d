package unnamed;

import com.google.common.base.Strings;

/**
 * Formats a message with %s placeholders, leniently: missing arguments leave the placeholder,
 * extra ones are appended in brackets (Guava's Strings.lenientFormat).
 */
public final class StringFormatter {
    private StringFormatter() {}

    public static String format(String template, Object... args) {
        return Strings.lenientFormat(template, args);
    }
}
