/*
 * The measurement client's preference store: the registry it works on, the app's shared
 * preferences once they are open (primaryReady), and the preference of the deferred deep link
 * fetch.
 */
package unnamed;

import android.content.SharedPreferences;

public final class ServiceHolder3 {
    public final ServiceRegistry registry;
    public final PreferenceHolder preferenceHolder;
    public SharedPreferences preferences;
    public boolean primaryReady;

    public ServiceHolder3(ServiceRegistry registry, String deepLinkKey) {
        this.registry = registry;
        this.preferenceHolder = new PreferenceHolder(this, deepLinkKey);
    }

    /** Takes the opened preferences; from now on the store is ready. */
    public final void open(SharedPreferences preferences) {
        this.preferences = preferences;
        this.preferenceHolder.value = preferences.getBoolean(preferenceHolder.key, false);
        this.primaryReady = true;
    }
}
