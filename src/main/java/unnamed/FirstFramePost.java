/*
 * Tells a video renderer's listener that the first frame reached a surface, and when (posted on
 * the listener's handler).
 */
package unnamed;

import android.view.Surface;

public final class FirstFramePost implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final Surface surface;
    private final long renderTimeMs;

    public FirstFramePost(VideoEventDispatcher dispatcher, Surface surface, long renderTimeMs) {
        this.dispatcher = dispatcher;
        this.surface = surface;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onRenderedFirstFrame(surface, renderTimeMs);
    }
}
