/*
 * Told of each change the settings sync publishes: the enabled setting set or cleared, the name
 * set or cleared.
 */
package unnamed;

public interface SettingsSyncCallbacks {
    void notifyEnabled(boolean enabled);

    void notifyEnabledCleared();

    void notifyName(String name);

    void notifyNameCleared();
}
