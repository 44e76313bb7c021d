/*
 * A change of the playback's cue ranges, as VideoPlaybackListener reports it; its listeners read nothing from it.
 */
package unnamed;

public final class CueRangeEvent {
}
