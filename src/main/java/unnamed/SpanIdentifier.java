/*
 * Names one cached span of a media cache entry: the format's itag, its track id and the span's
 * first byte. SpanKeyFunction turns it into the span's flat key; CacheSpanKeyFunction pairs it
 * with its entry's key.
 */
package unnamed;

public final class SpanIdentifier {
    private final int itag;
    private final String trackId;
    private final long startByte;

    public SpanIdentifier(int itag, String trackId, long startByte) {
        this.itag = itag;
        this.trackId = trackId;
        this.startByte = startByte;
    }

    public final int itag() {
        return itag;
    }

    public final String trackId() {
        return trackId;
    }

    public final long startByte() {
        return startByte;
    }
}
