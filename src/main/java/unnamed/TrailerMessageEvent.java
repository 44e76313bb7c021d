/*
 * A trailer message of the player (a message the video's trailer shows), as VideoEventObserverBinder
 * hands it to its host (handleTrailerMessageEvent). No file reads a member of it.
 */
package unnamed;

public class TrailerMessageEvent {
}
