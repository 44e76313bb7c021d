/*
 * The config of offline transfers: the stored feature flags, read by name with a default.
 */
package unnamed;

import android.content.SharedPreferences;

public final class TransferConfig {
    public final SharedPreferences featureFlags;

    public TransferConfig(SharedPreferences featureFlags) {
        this.featureFlags = featureFlags;
    }
}
