/*
 * Makes the scroll tracking listener of a section list from its config.
 */
package unnamed;

public class ListItemListenerFactory {
    public ListItemListener create(ScrollTrackingConfig config) {
        return new ListItemListener(config);
    }
}
