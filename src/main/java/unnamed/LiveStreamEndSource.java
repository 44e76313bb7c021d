/*
 * Lists the sources that can report the end of a live stream, each constant carrying a one-letter
 * tag string.
 */
package unnamed;

public enum LiveStreamEndSource {
    LIVE_STREAM_END_SOURCE_UNKNOWN("u"),
    LIVE_STREAM_END_SOURCE_HEARTBEAT("h"),
    LIVE_STREAM_END_SOURCE_MEDIA_EMBEDDED("e"),
    LIVE_STREAM_END_SOURCE_MEDIA_RESPONSE("r");

    public final String tag;

    LiveStreamEndSource(String tag) {
        this.tag = tag;
    }
}
