/*
 * Renderer factory that ignores all its arguments and returns the shared static RENDERERS array,
 * so every player gets the same NoOpRenderer instance.
 */
package unnamed;

import android.os.Handler;

public final class NoOpRendererFactory implements chn {

    @Override
    public final chh[] ej(final Handler handler, final dhd videoRendererConfig, final cmn audioConfig, final das dataConfig, final cvv textConfig) {
        return VideoPlayerCache.RENDERERS;
    }

    @Override
    public final void ek(final chh renderer) {
    }
}
