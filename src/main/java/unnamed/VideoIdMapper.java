/*
 * Maps a PlaybackInfo to its video ID with getVideoId.
 */
package unnamed;

public final class VideoIdMapper implements azkx {
   @Override
   public final Object apply(Object playback) {
      return ((PlaybackInfo) playback).getVideoId();
   }
}
