/*
 * Whether an audio format may be played offloaded: the first renderer (the audio renderer slot
 * the selector offloads to) reports offload support for the format's media3 format (a bit of
 * RendererCapabilities' audio offload mask 0xe00). A capability query that throws counts as no
 * support, as in the selector's offload log.
 */
package unnamed;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.RendererCapabilities;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

import java.util.function.Predicate;

public final class AllowMatcher implements Predicate {
    public final CacheContext context;
    public final RendererCapabilities[] renderers;

    public AllowMatcher(CacheContext context, RendererCapabilities[] renderers) {
        this.context = context;
        this.renderers = renderers;
    }

    @Override
    public boolean test(Object stream) {
        try {
            return (renderers[0].supportsFormat((Format) ((FormatStreamModel) stream).getCodecId()) & 0xe00) != 0;
        } catch (ExoPlaybackException e) {
            return false;
        }
    }
}
