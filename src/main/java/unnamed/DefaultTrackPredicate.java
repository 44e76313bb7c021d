/*
 * Accepts a caption track that is a real track, not one of the caption menu's options
 * (AUTO_TRANSLATE_CAPTIONS_OPTION, DISABLE_CAPTIONS_OPTION): the caption controller shows the
 * first such DASH track by default.
 */
package unnamed;

import com.google.android.libraries.youtube.player.subtitles.model.SubtitleTrack;

import java.util.function.Predicate;

public final class DefaultTrackPredicate implements Predicate {
    @Override
    public final boolean test(Object track) {
        String code = ((SubtitleTrack) track).g();
        return !"AUTO_TRANSLATE_CAPTIONS_OPTION".equals(code) && !"DISABLE_CAPTIONS_OPTION".equals(code);
    }
}
