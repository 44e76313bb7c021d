/*
 * Tells the FallbackType of a video format from its codec flags.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class FallbackClassifier {
    private FallbackClassifier() {}

    /** AV1, VP9 or H264 by the format's codec; NO_FALLBACK for any other format. */
    public static FallbackType classify(FormatStreamModel format) {
        if (format.isAv1()) {
            return FallbackType.AV1;
        }
        if (format.isVp9()) {
            return FallbackType.VP9;
        }
        if (format.isAvc()) {
            return FallbackType.H264;
        }
        return FallbackType.NO_FALLBACK;
    }
}
