/*
 * The app's player settings, the PlayerSettingsView the player's context hands to the format rules:
 * the viewer's video and audio quality, kept as the stored player settings record. Each choice is
 * copied onto the view by QualitySettingsUpdater, which tells the listener (the player host, which
 * switches the playing video to the quality). The record is kept in memory: nothing in the tree
 * stores it.
 */
package unnamed;

import java.util.Optional;

public final class PlayerSettingsViewImpl extends PlayerSettingsView {
    private StoredPlayerSettings stored = StoredPlayerSettings.DEFAULT_INSTANCE;

    public PlayerSettingsViewImpl() {
        this.listener = Optional.empty();
        this.isOnline = true;
        this.notifyNormal = true;
        this.notifyExperiment = true;
        new QualitySettingsUpdater(this).accept(this.stored);
    }

    /** The viewer chooses a video quality: it is stored, and the view and its listener take it. */
    public void setVideoQuality(QualitySetting quality) {
        StoredPlayerSettingsBuilder builder = this.stored.toBuilder();
        builder.ensureMutable();
        builder.instance().videoQualityKeyAlt = quality.number;
        this.stored = builder.build();
        new QualitySettingsUpdater(this).accept(this.stored);
    }

    @Override
    public QualitySetting getQualitySetting(String videoId) {
        return qualityFor(videoId);
    }

    /** The settings are copied onto the view as they are chosen, so there is nothing to read again. */
    @Override
    public void refresh() {
    }

    /** The video quality of the set in use (one quality for every video). */
    @Override
    public QualitySetting qualityFor(String videoId) {
        return this.useExperiment ? this.experimentVideoQuality : this.normalVideoQuality;
    }

    /** The audio quality's stored key, the level the client ABR state reports. */
    @Override
    public Object bitrateFor(String videoId) {
        return new BitrateInfo(this.stored.audioQualityKey);
    }
}
