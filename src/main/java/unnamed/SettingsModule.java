/*
 * The settings of the player settings store: settingsStream delivers the player settings each
 * time they are stored.
 */
package unnamed;

public final class SettingsModule {
    public final ObservableSink settingsStream;

    public SettingsModule(ObservableSink settingsStream) {
        this.settingsStream = settingsStream;
    }
}
