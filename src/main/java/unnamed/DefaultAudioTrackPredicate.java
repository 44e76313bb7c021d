/*
 * Matches formats whose audio track is marked default. It runs after AudioFormatPredicate in
 * PlaybackStatsClientFactory, so only audio formats reach it.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

import java.util.function.Predicate;

public final class DefaultAudioTrackPredicate implements Predicate {
    @Override public final Predicate and(Predicate predicate) { return Predicate.super.and(predicate); }
    @Override public final Predicate negate() { return Predicate.super.negate(); }
    @Override public final Predicate or(Predicate predicate) { return Predicate.super.or(predicate); }

    @Override public final boolean test(Object obj) {
        AudioTrackProto audioTrack = ((FormatStreamModel) obj).formatStream.audioTrack;
        // A format with no audio track info is judged by AudioTrackProto.DEFAULT's
        // defaultTrack instead of failing on null.
        if (audioTrack == null) {
            audioTrack = AudioTrackProto.DEFAULT;
        }
        return audioTrack.defaultTrack;
    }
}
