/*
 * Maps a PlaybackInfo to its reel with getReel.
 */
package unnamed;

public final class ReelMapper implements azkx {
   @Override
   public final Object apply(Object playback) {
      return ((PlaybackInfo) playback).getReel();
   }
}
