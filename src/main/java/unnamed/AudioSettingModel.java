/*
 * The player setting model of the audio: whether the player is muted.
 */
package unnamed;

public final class AudioSettingModel {
    public final boolean muted;

    public AudioSettingModel(boolean muted) {
        this.muted = muted;
    }
}
