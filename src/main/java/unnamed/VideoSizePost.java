/*
 * Tells a video renderer's listener the new size of the video (posted on the listener's handler).
 */
package unnamed;

import androidx.media3.common.VideoSize;

public final class VideoSizePost implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final VideoSize size;

    public VideoSizePost(VideoEventDispatcher dispatcher, VideoSize size) {
        this.dispatcher = dispatcher;
        this.size = size;
    }

    @Override
    public void run() {
        dispatcher.listener.onVideoSizeChanged(size);
    }
}
