/*
 * What is known of an ad break: how many ads it holds. EMPTY (no ads) stands for a break whose
 * slot carries no AdBreakKey (InstreamSlotBuilder); the ads coordinator keeps these by video id.
 */
package unnamed;

public final class AdBreakInfo {
    public static final AdBreakInfo EMPTY = new AdBreakInfo(0);

    private final int count;

    public AdBreakInfo(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
