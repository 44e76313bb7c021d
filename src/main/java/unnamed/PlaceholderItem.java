/*
 * The row the media-route chooser shows when no route is found (RouteListManager's
 * emptyPlaceholderItem); textId is its text's resource id (0: the row's own).
 */
package unnamed;

public final class PlaceholderItem {
    public final int textId;

    public PlaceholderItem(int textId) {
        this.textId = textId;
    }
}
