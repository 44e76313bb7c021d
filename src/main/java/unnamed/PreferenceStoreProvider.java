/*
 * Builds a new PreferenceStore around the injected SharedPreferences on every get, so instances
 * are not shared; LivingRoomNotificationRevokeManagerProvider reads its field directly instead.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Provider for PreferenceStore (Dagger-style dependency injection pattern)
 */
public final class PreferenceStoreProvider implements Factory {
    public final ComponentProvider sharedPreferencesProvider;

    public PreferenceStoreProvider(ComponentProvider sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public final Object get() {
        SharedPreferences preferences = (SharedPreferences) sharedPreferencesProvider.get();
        return new PreferenceStore(preferences);
    }
}
