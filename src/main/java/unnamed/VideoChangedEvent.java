/*
 * An event of the player's video changing: the root video (the one the player was asked for) or
 * the active video (the one playing now, an ad or the content), as VideoEventObserverBinder hands
 * it to its host (handleRootVideoChangedEvent, handleActiveVideoChangedEvent). No file reads a
 * member of it.
 */
package unnamed;

public class VideoChangedEvent {
}
