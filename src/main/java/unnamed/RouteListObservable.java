/*
 * Where RouteListManager publishes the rows of the media-route chooser (and MediaRouterState its
 * grouped routes): latest holds the list last published, null before one.
 */
package unnamed;

import java.util.List;

public final class RouteListObservable {
    public volatile List latest;

    public final void publish(List items) {
        this.latest = items;
    }
}
