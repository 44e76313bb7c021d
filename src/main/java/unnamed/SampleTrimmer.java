/*
 * Post-processes tracks for dpm by turning a single edit entry into delay and padding values on
 * the track format. It can optionally also clear the track's k and l fields.
 */
package unnamed;

import androidx.media3.common.Format;
import java.math.RoundingMode;
import java.util.List;

public final class SampleTrimmer extends dpm {
   private final boolean clearPadding;

   public SampleTrimmer(List formats, boolean clearPadding) {
      super(drq.a, 32, formats, null);
      this.clearPadding = clearPadding;
   }

   /**
    * Returns the track unchanged, including null, unless its b is 1 and it has exactly one edit
    * with positive duration and non-negative media time.
    */
   @Override
   protected final dqe h(dqe track) {
      dqe result = track;
      if (track != null && track.b == 1) {
         bamr durations = track.i;
         if (durations != null && durations.c == 1) {
            long[] durationValues = durations.b;
            if (durationValues[0] > 0L) {
               bamr mediaTimes = track.j;
               if (mediaTimes != null && mediaTimes.c == 1) {
                  long[] mediaTimeValues = mediaTimes.b;
                  long mediaTime = mediaTimeValues[0];
                  if (mediaTime >= 0L) {
                     // Convert the single edit into encoder delay and padding, in 1024-sample frames.
                     dqd builder = new dqd(track);
                     Format format = track.g;
                     long timescale = track.c;
                     RoundingMode mode = RoundingMode.DOWN;
                     long sampleRate = format.sampleRate;
                     long delay = bxx.n(mediaTime, sampleRate, timescale, mode);
                     long endRemainder = bxx.n(mediaTimeValues[0] + durationValues[0], sampleRate, timescale, RoundingMode.DOWN) % 1024L;
                     bsa formatBuilder = new bsa(format);
                     formatBuilder.K = (int)delay;
                     // Padding fills out the last 1024-sample frame. An end remainder of 100 gives
                     // 924, and an end exactly on a frame boundary gives a full 1024.
                     formatBuilder.L = (int)(1024L - endRemainder);
                     builder.g = formatBuilder.build();
                     builder.g.getClass();
                     result = new dqe(builder);
                     // Done on a second copy so that the delay and padding set above are kept
                     // while k and l become null.
                     if (this.clearPadding) {
                        dqd clearedBuilder = new dqd(result);
                        clearedBuilder.k = null;
                        clearedBuilder.l = null;
                        clearedBuilder.g.getClass();
                        result = new dqe(clearedBuilder);
                     }
                  }
               }
            }
         }
      }

      return result;
   }
}
