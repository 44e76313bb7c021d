/*
 * The log of the audio classes: log formats its message and writes it under the category's name
 * when level lets debug lines through.
 */
package unnamed;

import android.util.Log;

public final class AudioLog {
    /** The lowest android.util.Log priority written; Log.DEBUG by default. */
    public static int level = Log.DEBUG;

    private AudioLog() {
    }

    public static void log(LogCategory category, String format, Object... args) {
        if (level <= Log.DEBUG) {
            Log.d(category.name(), String.format(format, args));
        }
    }
}
