/*
 * Builds PlaybackStartSettings: its callers set the action logger and the autoplay parameters
 * directly, the playback state and the quality through their setters.
 */
package unnamed;

public final class PlaybackStartSettingsBuilder {
    public ActionLogger actionLogger;
    public AutoplayParams autoplayParams;
    public int playbackState;
    public QualitySetting quality;

    public final PlaybackStartSettingsBuilder setPlaybackState(int playbackState) {
        this.playbackState = playbackState;
        return this;
    }

    public final PlaybackStartSettingsBuilder setProto(QualitySetting quality) {
        this.quality = quality;
        return this;
    }

    public final PlaybackStartSettings build() {
        return new PlaybackStartSettings(this.actionLogger, this.autoplayParams, this.playbackState, this.quality);
    }
}
