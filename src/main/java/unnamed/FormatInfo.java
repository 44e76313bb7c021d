/*
 * The format a queued track is played in (QueuedTrack.format). No file reads a member of it, so it
 * holds none.
 */
package unnamed;

public final class FormatInfo {
}
