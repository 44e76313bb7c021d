/*
 * The player's cue ranges: a listener registers a range (start and end in ms) of a playback's
 * timeline under an id, with the range's kind and priority, and is told (onTriggerActivated) when
 * the playback reaches it; unregister drops the id's range.
 */
package unnamed;

public interface PlaybackCueRegistry {
    void register(AdCompletionListener listener, AdTimeline playback, long startMillis, long endMillis, int kind,
            int priority, String id) throws PlaybackCueRegistrationException;

    void unregister(AdTimeline playback, String id);
}
