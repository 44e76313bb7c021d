/*
 * Builds a compact one-line summary of stack frames in which each class and method name segment is
 * shortened.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class StackTraceFormatter {
    private static final Pattern SEPARATOR_PATTERN;

    static {
        SEPARATOR_PATTERN = Pattern.compile("[\\.$]");
    }

    @Deprecated
    public static String formatStackTrace(StackTraceElement[] stackTrace) {
        StringBuilder stringBuilder2 = new StringBuilder();
        int limit = Math.min(10, stackTrace.length);
        int i;
        for(i = 1; i < limit; ++i) {
            String qualifiedName = TextUtils.join(".", new String[]{stackTrace[i].getClassName(), stackTrace[i].getMethodName()});
            String lineNumber = Integer.toString(stackTrace[i].getLineNumber());
            // Splitting on both '.' and '$' turns nested-class separators into '.' in the output.
            String[] parts = StackTraceFormatter.SEPARATOR_PATTERN.split(qualifiedName);
            // Each name segment is cut to at most four characters.
            int j;
            for(j = 0; j < parts.length; ++j) {
                if(parts[j].length() > 4) {
                    parts[j] = parts[j].substring(0, 4);
                }
            }

            String shortened = TextUtils.join(".", ((Object[])parts));
            stringBuilder2.append(shortened);
            stringBuilder2.append('.');
            stringBuilder2.append(lineNumber);
            if(i != limit - 1) {
                stringBuilder2.append('-');
            }
        }

        return stringBuilder2.toString();
    }
}
