/*
 * A change of the playback speed, as VideoPlaybackListener reports it; its listeners read nothing from it.
 */
package unnamed;

public final class PlaybackSpeedEvent {
}
