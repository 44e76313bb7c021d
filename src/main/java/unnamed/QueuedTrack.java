/*
 * Mutable queue entry pairing a track and its format with a position; repeatCount starts at 1.
 */
package unnamed;

public final class QueuedTrack {
    public int position;
    public int repeatCount = 1;
    public Track track;
    public FormatInfo format;
}
