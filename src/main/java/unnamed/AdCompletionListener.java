/*
 * Told by the PlaybackCueRegistry when the playback reaches a cue range registered under an id:
 * the id, whether the player itself set it off, and the two flags the registry reports with it.
 */
package unnamed;

public interface AdCompletionListener {
    void onTriggerActivated(String triggerId, boolean activatedByPlayer, boolean macrobesed, boolean isMidVolumeTest);
}
