/*
 * The user's playback choices that StreamRequestDecorator copies into each player request: autoplay,
 * the subtitle setting, ads and dubbing from audio. Read and written while holding this object's
 * monitor; until the choices are set (hasSettings false) a request keeps its own. (Not the tree's
 * PlaybackSettings, which is a request's priority and loop mode.)
 */
package unnamed;

public final class PlaybackUserSettings {
    private boolean hasSettings;
    private boolean autoPlayEnabled;
    private int subtitleSetting;
    private boolean adEnabled;
    private boolean dubFromAudio;

    /** Sets the four choices at once. */
    public synchronized void set(boolean autoPlayEnabled, int subtitleSetting, boolean adEnabled, boolean dubFromAudio) {
        this.autoPlayEnabled = autoPlayEnabled;
        this.subtitleSetting = subtitleSetting;
        this.adEnabled = adEnabled;
        this.dubFromAudio = dubFromAudio;
        this.hasSettings = true;
    }

    public synchronized boolean hasSettings() {
        return hasSettings;
    }

    public synchronized boolean isAutoPlayEnabled() {
        return autoPlayEnabled;
    }

    public synchronized int getSubtitleSetting() {
        return subtitleSetting;
    }

    public synchronized boolean isAdEnabled() {
        return adEnabled;
    }

    public synchronized boolean isDubFromAudio() {
        return dubFromAudio;
    }
}
