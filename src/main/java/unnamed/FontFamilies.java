/*
 * Font family names as the platform's Typeface.create takes them: trimmed and in lower case
 * ("sans-serif", "serif", "monospace"); null or a blank name is null, the platform's default
 * family (chosen: no file shows the rule).
 */
package unnamed;

import java.util.Locale;

public final class FontFamilies {
    private FontFamilies() {
    }

    public static String normalize(String family) {
        if (family == null || family.trim().isEmpty()) {
            return null;
        }
        return family.trim().toLowerCase(Locale.ROOT);
    }
}
