/*
 * The stored preferences of a session: the shared preferences it reads and writes, with the format
 * selector they go with. SessionConfigProvider makes one for each SessionConfig.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PrefsStore {
    public final FormatSelector formatSelector;
    public final SharedPreferences preferences;

    public PrefsStore(FormatSelector formatSelector, SharedPreferences preferences) {
        this.formatSelector = formatSelector;
        this.preferences = preferences;
    }
}
