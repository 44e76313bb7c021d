/*
 * Follows the media ad a slot plays: the start of a cue (media id, ad video id, event action) and
 * each tick of the ad's playback time (ms, with the HTTP time string).
 */
package unnamed;

public interface SlotStateListener {
    void onCueStart(String mediaId, String adVideoId, String eventAction);

    void onPlaybackTime(long videoTimeMs, String httpTime);
}
