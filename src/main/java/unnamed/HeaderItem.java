/*
 * A header row of the media-route chooser (RouteListManager's shared headers): its title (a
 * string resource id), whether it is shown as a section header, and whether it is active
 * (RouteListManager.refreshRoutes sets that of its start header).
 */
package unnamed;

public final class HeaderItem {
    public final int titleId;
    public final boolean sectionHeader;
    public boolean active;

    public HeaderItem(int titleId, boolean sectionHeader, boolean active) {
        this.titleId = titleId;
        this.sectionHeader = sectionHeader;
        this.active = active;
    }
}
