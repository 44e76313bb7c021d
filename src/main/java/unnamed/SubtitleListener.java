/*
 * A listener of subtitle events that EventDispatchTask registers with the event bus under its own
 * class, and that SubtitleEventsSubscriber hands the player's subtitle events: the available
 * tracks, and each change of the track (SubtitleTrackEvent).
 */
package unnamed;

public interface SubtitleListener {
    void handleSubtitleTracksAvailabilityEvent(SubtitleTracksEvent event);

    void handleSubtitleTrackChangedEvent(SubtitleTrackEvent event);
}
