/*
 * The offload check of the server-chosen audio format: the same test AllowMatcher makes for each
 * client-matched audio format.
 */
package unnamed;

import androidx.media3.exoplayer.RendererCapabilities;

import com.google.android.libraries.youtube.innertube.model.media.FormatStreamModel;

public final class OffloadMatcher {
    private OffloadMatcher() {
    }

    public static boolean matches(CacheContext context, FormatStreamModel format, RendererCapabilities[] renderers) {
        return new AllowMatcher(context, renderers).test(format);
    }
}
