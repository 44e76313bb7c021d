/*
 * The measured app's settings in the service registry: its app id (the package name), set once
 * they are initialized.
 */
package unnamed;

public final class AppSettings {
    public String appId;
    public boolean initialized;

    /** Sets the app id and marks the settings initialized. */
    public final void initialize(String appId) {
        this.appId = appId;
        this.initialized = true;
    }
}
