/*
 * One entry of a track list (the caption controller builds a track from it); no file reads a
 * member of it.
 */
package unnamed;

public interface TrackEntry {
}
