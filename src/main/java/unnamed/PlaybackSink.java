/*
 * What PlaybackStateReporter is to the player: it hands out an event sink for the player's events
 * and takes the subtitle text that changed (a FormattedText).
 */
package unnamed;

public interface PlaybackSink {
    EventSink newEventSink();

    void onSubtitleChanged(Object text);
}
