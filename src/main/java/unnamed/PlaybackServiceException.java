/*
 * A failure of the playback service, as a player's serviceExceptions stream reports it to the
 * playback state tracker and the playback coordinator.
 */
package unnamed;

public final class PlaybackServiceException extends Exception {
}
