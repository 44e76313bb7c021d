/*
 * Tells a video renderer's listener that the renderer was disabled, with its final decoder
 * counters (posted on the listener's handler; the renderer brings them up to date first).
 */
package unnamed;

import androidx.media3.exoplayer.DecoderCounters;

public final class CountersResetPost implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final DecoderCounters counters;

    public CountersResetPost(VideoEventDispatcher dispatcher, DecoderCounters counters) {
        this.dispatcher = dispatcher;
        this.counters = counters;
    }

    @Override
    public void run() {
        dispatcher.listener.onVideoDisabled(counters);
    }
}
