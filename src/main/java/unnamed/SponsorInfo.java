/*
 * The sponsor of an ad as its progress line reads it (ReviewAdPresenter): its title, its entries
 * (SponsorEntry; a link entry gives the line its link), its presence bits (8: tracking params,
 * whose impression is logged on bind) and its tracking params.
 */
package unnamed;

import com.google.protobuf.ByteString;

import java.util.ArrayList;
import java.util.List;

public final class SponsorInfo {
    public FormattedText title;
    public List entries = new ArrayList();
    public int presenceBits;
    public ByteString trackingParams = ByteString.EMPTY;
}
