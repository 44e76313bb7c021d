/*
 * The holder ThumbnailLoader hands its bitmaps to when flag 45737166 is off: host is what shows
 * them.
 */
package unnamed;

public final class ThumbnailHost {
    public final ThumbnailDisplay host;

    public ThumbnailHost(ThumbnailDisplay host) {
        this.host = host;
    }
}
