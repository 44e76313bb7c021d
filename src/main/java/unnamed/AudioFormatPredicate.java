/*
 * Matches FormatStreamModel entries whose format MIME type starts with "audio".
 * PlaybackStatsClientFactory chains it with DefaultAudioTrackPredicate to find the audio track and
 * audio itag.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class AudioFormatPredicate implements Predicate {
    /**
     * and, negate and or delegate to the desugaring library's default combinators.
     */
    @Override public final Predicate and(Predicate predicate) { return Predicate$_CC.$default$and(this, predicate); }
    @Override public final Predicate negate() { return Predicate$_CC.$default$negate(this); }
    @Override public final Predicate or(Predicate predicate) { return Predicate$_CC.$default$or(this, predicate); }

    @Override public final boolean test(Object obj) {
        // A prefix test, so "audio/mp4" and "audio/webm" both match; a null format or mimeType
        // throws NullPointerException.
        return ((FormatStreamModel) obj).format.mimeType.startsWith("audio");
    }
}
