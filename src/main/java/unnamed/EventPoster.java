/*
 * Tells a video renderer's listener that the renderer was enabled, with the decoder counters it
 * counts into (posted on the listener's handler).
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;

public final class EventPoster implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final DecoderCounters counters;

    public EventPoster(VideoEventDispatcher dispatcher, DecoderCounters counters) {
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        dispatcher.listener.onVideoEnabled(counters);
    }
}
