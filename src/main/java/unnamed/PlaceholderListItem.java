/*
 * The legacy placeholder row of the media-route chooser (RouteListManager.placeholderListItem):
 * a title, a summary, a thumbnail and an icon; complete when all four are set. A copy holds the
 * same values; rows with equal values are equal.
 */
package unnamed;

import java.util.Objects;

public final class PlaceholderListItem {
    public String title;
    public String summary;
    public Object thumbnail;
    public Object icon;

    public PlaceholderListItem() {
    }

    public PlaceholderListItem(PlaceholderListItem other) {
        this.title = other.title;
        this.summary = other.summary;
        this.thumbnail = other.thumbnail;
        this.icon = other.icon;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof PlaceholderListItem)) {
            return false;
        }
        PlaceholderListItem other = (PlaceholderListItem) o;
        return Objects.equals(this.title, other.title) && Objects.equals(this.summary, other.summary)
                && Objects.equals(this.thumbnail, other.thumbnail) && Objects.equals(this.icon, other.icon);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.title, this.summary, this.thumbnail, this.icon);
    }
}
