package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.VideoQuality;
import java.util.function.Function;

/** Maps a quality group to its video quality. */
public final class QualityGroupToVideoQuality implements Function<QualityGroup, VideoQuality> {
    @Override
    public VideoQuality apply(QualityGroup group) {
        return group.toVideoQuality();
    }
}
