/*
 * Loads the key that encrypts a media cache from the preferences it is kept in (offline_cache_key,
 * base64); the first load makes a random 128-bit AES key and keeps it there.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

public final class PreferenceKeyProvider implements KeyProvider {
    @Override
    public synchronized Key loadKey(SharedPreferences prefs) {
        String stored = prefs.getString("offline_cache_key", null);
        if (stored == null) {
            byte[] key = new byte[16];
            new SecureRandom().nextBytes(key);
            stored = Base64.encodeToString(key, Base64.NO_WRAP);
            prefs.edit().putString("offline_cache_key", stored).commit();
        }
        return new SecretKeySpec(Base64.decode(stored, Base64.NO_WRAP), "AES");
    }
}
