/*
 * The player setting model of the playback rate: the rate PlayerSettingsReader answers while its
 * flags are on.
 */
package unnamed;

public final class PlaybackRateSettingModel {
    public final float playbackRate;

    public PlaybackRateSettingModel(float playbackRate) {
        this.playbackRate = playbackRate;
    }
}
