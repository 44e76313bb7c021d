/*
 * The help row at the foot of the media-route chooser (RouteListManager.helpFooterItem); textId is
 * its text's resource id (0: the row's own).
 */
package unnamed;

public final class HelpFooterItem {
    public final int textId;

    public HelpFooterItem(int textId) {
        this.textId = textId;
    }
}
