/*
 * The state listener that CastManagerListener implements: told when a playback event is added,
 * removed or updated. Another interface than StateListener (onStateChanged), which the decompile
 * gave the same name; no file fires these three yet.
 */
package unnamed;

public interface PlaybackEventStateListener {

    void onAdded(PlaybackEvent event);

    void onRemoved(PlaybackEvent event);

    void onUpdated(PlaybackEvent event);
}
