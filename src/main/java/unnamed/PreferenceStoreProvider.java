/*
 * Builds a new PreferenceStore around the injected SharedPreferences on every get, so instances
 * are not shared; LivingRoomNotificationRevokeManagerProvider reads its field directly instead.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Provider for PreferenceStore (Dagger-style dependency injection pattern)
 */
public final class PreferenceStoreProvider implements btvn {
    public final btvs sharedPreferencesProvider;

    public PreferenceStoreProvider(btvs sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
        return new PreferenceStore(preferences);
    }
}
