/*
 * The player's event that a playback is prepared, as PrepareEventConsumer takes it: it starts the
 * playback's request of an active PlaybackRequestSession. No file reads a field of it.
 */
package unnamed;

public final class PrepareEvent {
}
