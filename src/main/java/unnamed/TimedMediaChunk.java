/*
 * Keeps a chunk's own start, end and last-sample times beside the values given to BaseMediaChunk,
 * and serves them and the chunk's data spec (its format field) through synchronized getters.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.exoplayer.source.chunk.BaseMediaChunk;

public abstract class TimedMediaChunk extends BaseMediaChunk {
   protected DataSpec format = dataSpec;
   protected long lastSampleTimeUs;
   protected long startTimeUs;
   protected long endTimeUs;

   public TimedMediaChunk(DataSource dataSource, DataSpec dataSpec, Format trackFormat, int selectionReason, Object selectionData, long startTimeUs, long endTimeUs, long clippedStartTimeUs, long lastSampleTimeUs) {
      // Unset times are passed on as 0.
      super(dataSource, dataSpec, trackFormat, selectionReason, selectionData,
            startTimeUs == -9223372036854775807L ? 0L : startTimeUs,
            endTimeUs == -9223372036854775807L ? 0L : endTimeUs,
            clippedStartTimeUs, -9223372036854775807L, lastSampleTimeUs);
      // These fields keep the raw arguments, so an unset start or end still reads as
      // -9223372036854775807 here even though the superclass got 0.
      this.lastSampleTimeUs = lastSampleTimeUs;
      this.startTimeUs = startTimeUs;
      this.endTimeUs = endTimeUs;
   }

   public final synchronized long getEndTimeUs() {
      return this.endTimeUs;
   }

   public final synchronized long getLastSampleTimeUs() {
      return this.lastSampleTimeUs;
   }

   public final synchronized long getStartTimeUs() {
      return this.startTimeUs;
   }

   public final synchronized DataSpec getFormat() {
      return this.format;
   }
}
