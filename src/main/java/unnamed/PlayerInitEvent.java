/*
 * The event a player controller posts on its dispatcher when a playback start initializes the
 * player (PlaybackLauncher.startPlayback); it carries nothing.
 */
package unnamed;

public final class PlayerInitEvent {
}
