/*
 * The logger of one playback: the QoE event log its entries go to. DEFAULT logs to the empty
 * event log, for callers with no playback at hand.
 */
package unnamed;

public final class PlaybackLogger {
    public static final PlaybackLogger DEFAULT = new PlaybackLogger(EventLogger.EMPTY);

    public final EventLogger eventLog;

    public PlaybackLogger(EventLogger eventLog) {
        this.eventLog = eventLog;
    }

    public void logEvent(String key, String value) {
        eventLog.logEvent(key, value);
    }

    /** Records the decoder a renderer started playing with. */
    public void logCodec(DecoderDescriptor decoder) {
        eventLog.update(decoder);
    }
}
