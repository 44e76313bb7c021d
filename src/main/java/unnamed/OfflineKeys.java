/*
 * Where the key of the offline caches comes from: the key provider and the preferences it loads
 * the key from.
 */
package unnamed;

import android.content.SharedPreferences;

public final class OfflineKeys {
    public final KeyProvider keyLoader;
    public final SharedPreferences keyId;

    public OfflineKeys(KeyProvider keyLoader, SharedPreferences keyId) {
        this.keyLoader = keyLoader;
        this.keyId = keyId;
    }
}
