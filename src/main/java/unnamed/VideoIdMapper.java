/*
 * Maps a PlaybackInfo to its video ID with getVideoId.
 */
package unnamed;

import com.google.common.base.Function;

public final class VideoIdMapper implements Function {
   @Override
   public final Object apply(Object playback) {
      return ((PlaybackInfo) playback).getVideoId();
   }
}
