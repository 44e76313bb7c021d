/*
 * Matches FormatStreamModel entries whose format MIME type starts with "video".
 * PlaybackStatsClientFactory uses the first match to pick the video itag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class VideoFormatPredicate implements Predicate {
    @Override public final Predicate and(Predicate predicate) { return Predicate.super.and(predicate); }
    @Override public final Predicate negate() { return Predicate.super.negate(); }
    @Override public final Predicate or(Predicate predicate) { return Predicate.super.or(predicate); }

    @Override public final boolean test(Object obj) {
        // This is a prefix test, so every "video/..." type matches; a null mimeType throws
        // NullPointerException.
        return ((FormatStreamModel) obj).formatStream.mimeType.startsWith("video");
    }
}
