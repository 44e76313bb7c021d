/*
 * A player event saying that the subtitle tracks of the playing video are available, which
 * SubtitleEventsSubscriber hands to its SubtitleListener; no file reads a member of it.
 */
package unnamed;

public final class SubtitleTracksEvent {
}
