/*
 * Matches formats whose audio track is marked default. It runs after AudioFormatPredicate in
 * PlaybackStatsClientFactory, so only audio formats reach it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class DefaultAudioTrackPredicate implements Predicate {
    @Override public final Predicate and(Predicate predicate) { return Predicate$_CC.$default$and(this, predicate); }
    @Override public final Predicate negate() { return Predicate$_CC.$default$negate(this); }
    @Override public final Predicate or(Predicate predicate) { return Predicate$_CC.$default$or(this, predicate); }

    @Override public final boolean test(Object obj) {
        AudioTrackInfo audioTrack = ((FormatStreamModel) obj).format.audioTrack;
        // A format with no audio track info is judged by AudioTrackInfo.DEFAULT_INSTANCE's
        // isDefault instead of failing on null.
        if (audioTrack == null) {
            audioTrack = AudioTrackInfo.DEFAULT_INSTANCE;
        }
        return audioTrack.isDefault;
    }
}
