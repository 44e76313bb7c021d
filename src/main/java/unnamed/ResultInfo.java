/*
 * The result whose delivery resets a PlaybackRequestSession (ResetConsumer): any delivery marks
 * the session idle and drops its request. No file reads a field of it.
 */
package unnamed;

public final class ResultInfo {
}
