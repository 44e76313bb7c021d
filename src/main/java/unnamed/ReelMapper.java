/*
 * Maps a PlaybackInfo to its reel with getReel.
 */
package unnamed;

import com.google.common.base.Function;

public final class ReelMapper implements Function {
   @Override
   public final Object apply(Object playback) {
      return ((PlaybackInfo) playback).getReel();
   }
}
