/*
 * Feedback of the adaptive bitrate logic on a codec error, which CodecErrorHandler hands on to the
 * player's AbrListener; no file reads a member of it.
 */
package unnamed;

public interface AbrFeedback {
}
