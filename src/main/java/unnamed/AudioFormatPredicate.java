/*
 * Matches FormatStreamModel entries whose format MIME type starts with "audio".
 * PlaybackStatsClientFactory chains it with DefaultAudioTrackPredicate to find the audio track and
 * audio itag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class AudioFormatPredicate implements Predicate {
    /**
     * and, negate and or delegate to the desugaring library's default combinators.
     */
    @Override public final Predicate and(Predicate predicate) { return Predicate.super.and(predicate); }
    @Override public final Predicate negate() { return Predicate.super.negate(); }
    @Override public final Predicate or(Predicate predicate) { return Predicate.super.or(predicate); }

    @Override public final boolean test(Object obj) {
        // A prefix test, so "audio/mp4" and "audio/webm" both match; a null format or mimeType
        // throws NullPointerException.
        return ((FormatStreamModel) obj).formatStream.mimeType.startsWith("audio");
    }
}
