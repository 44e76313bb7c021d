package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import java.util.function.IntFunction;

/** Makes the VideoQuality array a stream of qualities is collected into. */
public final class VideoQualityArrayFactory implements IntFunction<VideoQuality[]> {
    @Override
    public VideoQuality[] apply(int size) {
        return new VideoQuality[size];
    }
}
