/*
 * Hands a video renderer's events to its media3 listener on the listener's handler, as media3's
 * VideoRendererEventListener.EventDispatcher does, with the handler and listener open to the tasks
 * the renderer posts (DroppedFramesPost, FirstFramePost, VideoSizePost, DecoderInitPost,
 * EventPoster, CountersResetPost). Without a listener there is no handler, and nothing is posted.
 */
package unnamed;

import android.os.Handler;

import androidx.media3.exoplayer.video.VideoRendererEventListener;

public final class VideoEventDispatcher {
    public final Handler handler;
    public final VideoRendererEventListener listener;

    public VideoEventDispatcher(Handler handler, VideoRendererEventListener listener) {
        this.handler = listener != null ? handler : null;
        this.listener = listener;
    }
}
