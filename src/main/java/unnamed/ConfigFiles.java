/*
 * Whether the one-time cleanup of the stored config files is still to run: pending while the flag
 * backend is ready and markCleanedUp has not run in this process. markCleanedUp also records the
 * cleanup in the app's preferences.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ConfigFiles {
    static final String PREF_CLEANED_UP = "config_files_cleaned_up";
    private static volatile boolean cleanedUp;

    private ConfigFiles() {
    }

    public static boolean isCleanupPending(Backend backend) {
        return !cleanedUp && backend.isReady();
    }

    public static void markCleanedUp(SharedPreferences prefs, Backend backend) {
        prefs.edit().putBoolean(PREF_CLEANED_UP, true).apply();
        cleanedUp = true;
    }
}
