package unnamed;

import androidx.media3.common.util.Util;
import com.google.android.apps.youtube.proto.streaming.FormatIdOuterClass;
import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import java.util.List;
import java.util.Objects;

/** Time and format arithmetic for media segments, whose times are counted in ticks of a timescale. */
public final class TimeRangeMath {
    /** Read by callers before they use the class; always 0. */
    public static final int DEFAULT = 0;

    private TimeRangeMath() {
    }

    /** {@code ticks} of a clock running at {@code timescale} ticks a second, in microseconds. */
    public static long ticksToUs(long ticks, long timescale) {
        return Util.scaleLargeTimestamp(ticks, 1_000_000L, timescale);
    }

    /** Whether two format ids name the same format. */
    public static boolean sameFormat(FormatIdOuterClass.FormatId first, FormatIdOuterClass.FormatId second) {
        return Objects.equals(first, second);
    }

    /** The first of {@code formats} with the itag and last-modified time {@code id} names, or null. */
    public static FormatStreamModel findFormat(FormatIdOuterClass.FormatId id, List formats) {
        for (Object format : formats) {
            FormatStreamProto proto = ((FormatStreamModel) format).formatStream;
            if (proto.itag == id.c && proto.lastModified == id.d) {
                return (FormatStreamModel) format;
            }
        }
        return null;
    }
}
