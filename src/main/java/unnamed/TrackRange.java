/*
 * Immutable pairing of a track with startMs and endMs bounds; the constructor does not check that
 * start precedes end.
 */
package unnamed;

public final class TrackRange {
   public final Track track;
   public final long startMs;
   public final long endMs;

   public TrackRange(Track track, long startMs, long endMs) {
      this.track = track;
      this.startMs = startMs;
      this.endMs = endMs;
   }
}
