/*
 * Holds the default entry index and the default playback context entry, both set when the class
 * loads.
 */
package unnamed;

public final class PlaybackConstants {
   public static final int DEFAULT_INDEX;
   static final PlaybackContextEntry DEFAULT_ENTRY;

   static {
      DEFAULT_INDEX = 0;
      DEFAULT_ENTRY = PlaybackContextEntry.DEFAULT;
   }
}
