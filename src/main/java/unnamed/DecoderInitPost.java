/*
 * Tells a video renderer's listener which decoder it initialized, when, and how long that took
 * (posted on the listener's handler).
 */
package unnamed;

public final class DecoderInitPost implements Runnable {
    private final VideoEventDispatcher dispatcher;
    private final String decoderName;
    private final long initializedTimestampMs;
    private final long initializationDurationMs;

    public DecoderInitPost(VideoEventDispatcher dispatcher, String decoderName, long initializedTimestampMs,
            long initializationDurationMs) {
        this.dispatcher = dispatcher;
        this.decoderName = decoderName;
        this.initializedTimestampMs = initializedTimestampMs;
        this.initializationDurationMs = initializationDurationMs;
    }

    @Override
    public void run() {
        dispatcher.listener.onVideoDecoderInitialized(decoderName, initializedTimestampMs, initializationDurationMs);
    }
}
