/*
 * The renderer of an ad's info (ReviewAdPresenter logs its impression): its logging directives,
 * its presence bits (0x200000: tracking params) and its tracking params.
 */
package unnamed;

import com.google.protobuf.ByteString;

public final class AdInfoRenderer {
    public LoggingDirectives loggingDirectives;
    public int presenceBits;
    public ByteString trackingParams = ByteString.EMPTY;
}
