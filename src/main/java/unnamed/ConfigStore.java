package unnamed;

import java.io.File;

import javax.inject.Provider;

/**
 * The app's stored client config. At start-up it is restored from its files in directory (the
 * three sections, each applied on its own) and then kept up to date from configStream; cachedConfig
 * holds the current config. A restore that changed a section marks the store dirty, and rebuild()
 * drops the cached config so that the next read takes the rebuilt one from the stream.
 * flags holds the start-up options (bit 1: restore synchronously, 4: post an event, 16: use the
 * lite extension registry).
 */
public class ConfigStore extends ConfigSource {
    public final File directory;
    public int flags;
    public boolean enabled;
    public int flagIndex;
    public int baseIndex;
    public volatile boolean dirty;
    public Backend backend;
    public ConfigSection[] sections;
    public ConfigSection firebaseHolder;
    public ConfigSection appSettingsHolder;
    public ConfigLoadListener sink;
    public SettingsHolder settingsHolder;
    public ClientConfig hotConfig;
    public ExperimentValues experimentValues;
    public ConfigStream configSource;
    public Provider eventProvider;
    public Provider prefsProvider;

    public ConfigStore(File directory) {
        this.directory = directory;
    }

    /** The file of the store with the given name, e.g. "cg.pb". */
    public final File fileNamed(String name) {
        return new File(this.directory, name);
    }

    public final boolean isDirty() {
        return this.dirty;
    }

    public final void rebuild() {
        this.cachedConfig = null;
        this.dirty = false;
    }
}
