/*
 * The app's key-value store (KeyValueStore, which no class of the tree implements): each entry is
 * kept in the given preferences under its key, its bytes as base64 text; reading a key gives its
 * bytes once (no bytes while none are stored).
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

public final class PreferencesKeyValueStore implements KeyValueStore {
    private final SharedPreferences preferences;

    public PreferencesKeyValueStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    @Override
    public ProtoSource read(String key) {
        return new CallableSource(() -> Base64.decode(this.preferences.getString(key, ""), Base64.DEFAULT));
    }

    @Override
    public void write(String key, byte[] bytes) {
        this.preferences.edit().putString(key, Base64.encodeToString(bytes, Base64.NO_WRAP)).apply();
    }

    @Override
    public void remove(String key) {
        this.preferences.edit().remove(key).apply();
    }
}
