/*
 * Post-processes tracks for media3's FragmentedMp4Extractor by turning a single edit entry into
 * delay and padding values on the track format. It can optionally also clear the track's edit
 * lists.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.text.SubtitleParser;
import com.google.common.primitives.ImmutableLongArray;
import java.math.RoundingMode;
import java.util.List;

public final class SampleTrimmer extends FragmentedMp4Extractor {
   private final boolean clearPadding;

   public SampleTrimmer(List formats, boolean clearPadding) {
      super(SubtitleParser.Factory.UNSUPPORTED, 32, null, null, formats, null);
      this.clearPadding = clearPadding;
   }

   /**
    * Returns the track unchanged, including null, unless it is audio (type 1) and it has exactly
    * one edit with positive duration and non-negative media time.
    */
   @Override
   protected final Track modifyTrack(Track track) {
      Track result = track;
      if (track != null && track.type == 1) {
         ImmutableLongArray durations = track.editListDurations;
         if (durations != null && durations.length() == 1) {
            long[] durationValues = durations.toArray();
            if (durationValues[0] > 0L) {
               ImmutableLongArray mediaTimes = track.editListMediaTimes;
               if (mediaTimes != null && mediaTimes.length() == 1) {
                  long[] mediaTimeValues = mediaTimes.toArray();
                  long mediaTime = mediaTimeValues[0];
                  if (mediaTime >= 0L) {
                     // Convert the single edit into encoder delay and padding, in 1024-sample frames.
                     Format format = track.format;
                     long timescale = track.timescale;
                     RoundingMode mode = RoundingMode.DOWN;
                     long sampleRate = format.sampleRate;
                     long delay = Util.scaleLargeValue(mediaTime, sampleRate, timescale, mode);
                     long endRemainder = Util.scaleLargeValue(mediaTimeValues[0] + Util.scaleLargeValue(durationValues[0], timescale, track.movieTimescale, RoundingMode.DOWN), sampleRate, timescale, RoundingMode.DOWN) % 1024L;
                     Format.Builder formatBuilder = format.buildUpon();
                     formatBuilder.setEncoderDelay((int)delay);
                     // Padding fills out the last 1024-sample frame. An end remainder of 100 gives
                     // 924, and an end exactly on a frame boundary gives 0.
                     formatBuilder.setEncoderPadding((int)((1024L - endRemainder) % 1024L));
                     result = track.copyWithFormat(formatBuilder.build());
                     // Done on a second copy so that the delay and padding set above are kept
                     // while the edit lists become null.
                     if (this.clearPadding) {
                        result = result.copyWithoutEditLists();
                     }
                  }
               }
            }
         }
      }

      return result;
   }
}
