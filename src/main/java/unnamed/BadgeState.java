/*
 * The state of one badge, as a BadgeDataSource answers a query for it and sends its changes: the
 * badge's id and its status number (2: pending, which a badge row shows as the "Pending" message
 * in place of its badge; any other status shows the badge).
 */
package unnamed;

public final class BadgeState {
    private final String badgeId;
    private final int status;

    public BadgeState(String badgeId, int status) {
        this.badgeId = badgeId;
        this.status = status;
    }

    public String badgeId() {
        return badgeId;
    }

    public int status() {
        return status;
    }
}
