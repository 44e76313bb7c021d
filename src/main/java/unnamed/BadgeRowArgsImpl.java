/*
 * The arguments of a badge row: its row message (the badge's id), the badge it shows (its text
 * and icon) and the id of the view that shows that badge. All of it is given when the args are
 * made, so prepare and prepareIcon have nothing left to do.
 */
package unnamed;

public final class BadgeRowArgsImpl implements BadgeRowArgs {
    public final BadgeRowMessage row;
    public final BadgeRowData badgeData;
    private final int secondaryBadgeViewId;

    public BadgeRowArgsImpl(BadgeRowMessage row, BadgeRowData badgeData, int secondaryBadgeViewId) {
        this.row = row;
        this.badgeData = badgeData;
        this.secondaryBadgeViewId = secondaryBadgeViewId;
    }

    @Override
    public void prepare() {
    }

    @Override
    public int secondaryBadgeViewId() {
        return secondaryBadgeViewId;
    }

    @Override
    public void prepareIcon() {
    }
}
