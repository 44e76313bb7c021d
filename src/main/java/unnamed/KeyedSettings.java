/*
 * The app's settings by key (SettingKey), as ModeChangeHandler and PushToTalkHandler read them
 * (they named it Settings, the tree's name for a panel's settings message): each key's value is
 * the preference stored under the key's name, or the key's default while none is stored.
 */
package unnamed;

import android.content.SharedPreferences;

public final class KeyedSettings {
    private final SharedPreferences preferences;

    public KeyedSettings(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Object get(SettingKey key) {
        Object value = preferences.getAll().get(key.name());
        return value != null ? value : key.defaultValue;
    }
}
