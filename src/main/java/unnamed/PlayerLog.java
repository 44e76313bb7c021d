/*
 * The player's local debug log: a message formatted with its arguments, written to the Android
 * log under the name of its category (a LogCategory or a LogTag).
 */
package unnamed;

import android.util.Log;

import java.util.Locale;

public final class PlayerLog {
    private PlayerLog() {
    }

    public static void log(Object category, String format, Object... args) {
        Log.d("YTPL." + category, String.format(Locale.US, format, args));
    }
}
