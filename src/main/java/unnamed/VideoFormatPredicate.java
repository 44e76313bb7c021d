/*
 * Matches FormatStreamModel entries whose format MIME type starts with "video".
 * PlaybackStatsClientFactory uses the first match to pick the video itag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class VideoFormatPredicate implements Predicate {
    @Override public final Predicate and(Predicate predicate) { return Predicate$_CC.$default$and(this, predicate); }
    @Override public final Predicate negate() { return Predicate$_CC.$default$negate(this); }
    @Override public final Predicate or(Predicate predicate) { return Predicate$_CC.$default$or(this, predicate); }

    @Override public final boolean test(Object obj) {
        // This is a prefix test, so every "video/..." type matches; a null mimeType throws
        // NullPointerException.
        return ((FormatStreamModel) obj).format.mimeType.startsWith("video");
    }
}
