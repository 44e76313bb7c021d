/*
 * Wraps the SharedPreferences that hold the last living-room notification's id and tag.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Store for shared preferences related to notification revocation
 */
public final class PreferenceStore {
    
    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public final void clearLastNotificationState() {
        // Id -1 is what hasActiveLegacyNotification reads as nothing tracked.
        preferences.edit().putInt("mdx.last_lr_notification_shown_id", -1).apply();
        preferences.edit().putString("mdx.last_lr_notification_shown_tag", "").apply();
    }
}
