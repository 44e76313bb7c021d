/*
 * One entry of an ad's sponsor info (ReviewAdPresenter): its kind (1 a link) and, with presence
 * bit 1, its link.
 */
package unnamed;

public final class SponsorEntry {
    public int kind;
    public int presenceBits;
    public LinkInfo link;
}
