/*
 * One playback context of a player response (PlayerResponseModel.getPlaybackContexts): the number
 * of its context type, which PlaybackContextMapper reads as 1 watch, 2 inline and anything else
 * unknown. DEFAULT is the entry with no type set.
 */
package unnamed;

public final class PlaybackContextEntry {
   public static final PlaybackContextEntry DEFAULT = new PlaybackContextEntry(0);

   public final int contextTypeValue;

   public PlaybackContextEntry(int contextTypeValue) {
      this.contextTypeValue = contextTypeValue;
   }
}
