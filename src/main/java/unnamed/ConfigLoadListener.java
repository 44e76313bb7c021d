/*
 * Told, once the stored config sections are restored, the restored Firebase and app-settings
 * payloads (ConfigStore.sink).
 */
package unnamed;

public interface ConfigLoadListener {
    void onConfigLoaded(FirebaseHolder firebaseConfig, ClientConfig appSettings);
}
