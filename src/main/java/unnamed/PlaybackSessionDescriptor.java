/*
 * The descriptor of a playback session that MediaSourceFactory requires (an optional binding)
 * before it builds the simple segment fetcher. The program hands it in; no file reads a member.
 */
package unnamed;

public interface PlaybackSessionDescriptor {
}
