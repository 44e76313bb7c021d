/*
 * The format policy of the DRM L3 fallback: software (L3) DRM plays what shouldFallbackDrmL3 looks
 * for, so the retry's streaming data keeps the video formats whose shorter side is at most 480 and
 * that are not HDR (HDR_SET), and every other format.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;
import java.util.Set;

public final class PolicyDrmL3 implements FormatFilter {
    @Override
    public final boolean accepts(FormatStreamModel format) {
        if (!format.isVideo()) {
            return true;
        }
        FormatStreamProto proto = format.formatStream;
        return ViewportMath.minorDimension(proto.width, proto.height) <= 480
                && !((Set) CodecSets.HDR_SET.get()).contains(Integer.valueOf(proto.itag));
    }
}
