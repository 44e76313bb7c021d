/*
 * The state of a stream's track as the player's listeners keep it: the video width and height,
 * and dirty, raised when a value changes (FormatStreamListener, StitchedSegmentsListener); holders
 * update it under its own lock.
 */
package unnamed;

public final class StreamState {
    public int width;
    public int height;
    public boolean dirty;
}
