/*
 * A change of the playback's audio track, as VideoPlaybackListener reports it; its listeners read nothing from it.
 */
package unnamed;

public final class AudioTrackEvent {
}
