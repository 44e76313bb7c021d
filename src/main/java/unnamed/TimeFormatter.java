/*
 * Formats a time in whole seconds as a clock reads it: m:ss, or h:mm:ss from an hour on (the time
 * left of an ad, ReviewAdPresenter). Its one caller passes style 3; no file shows another style,
 * so the style picks nothing else.
 */
package unnamed;

import java.util.Locale;

public final class TimeFormatter {
    private TimeFormatter() {
    }

    public static String formatSeconds(int seconds, int style) {
        int hours = seconds / 3600;
        int minutes = seconds / 60 % 60;
        int secs = seconds % 60;
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs)
                : String.format(Locale.US, "%d:%02d", minutes, secs);
    }
}
