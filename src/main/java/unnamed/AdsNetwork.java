/*
 * The ads network a cue point of a playback is handed to when the player flag adsNetworkEnabled
 * is on: the playback and the cue id.
 */
package unnamed;

public interface AdsNetwork {
    void handleCue(PlaybackContext playback, String cueId);
}
