/*
 * Renderer factory that ignores all its arguments and returns the shared static RENDERERS array,
 * so every player gets the same NoOpRenderer instance.
 */
package unnamed;

import android.os.Handler;
import androidx.media3.exoplayer.Renderer;
import androidx.media3.exoplayer.RenderersFactory;
import androidx.media3.exoplayer.audio.AudioRendererEventListener;
import androidx.media3.exoplayer.metadata.MetadataOutput;
import androidx.media3.exoplayer.text.TextOutput;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class NoOpRendererFactory implements RenderersFactory {

    @Override
    public final Renderer[] createRenderers(final Handler handler, final VideoRendererEventListener videoRendererConfig, final AudioRendererEventListener audioConfig, final TextOutput dataConfig, final MetadataOutput textConfig) {
        return VideoPlayerCache.RENDERERS;
    }

    // The app's player asked its renderer factory to release a renderer; media3's RenderersFactory
    // has no such step, so nothing calls this.
    public final void ek(final Renderer renderer) {
    }
}
