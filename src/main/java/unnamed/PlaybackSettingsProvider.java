/*
 * Abstract source that supplies a PlaybackSettings through getSettings.
 */
package unnamed;

public abstract class PlaybackSettingsProvider {

    public abstract PlaybackSettings getSettings();

}
