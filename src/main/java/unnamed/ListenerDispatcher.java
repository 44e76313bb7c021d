/*
 * Fans one WatchNextResponse out to every registered matcher whose matches test passes, and hands
 * each match the set's executor for delivery.
 */
package unnamed;

import java.util.Set;

public final class ListenerDispatcher implements Scheduler2 {
    public final ListenerSet registry;

    public ListenerDispatcher(ListenerSet registry) {
        this.registry = registry;
    }

    @Override
    public final void accept(Object obj) {
        ListenerSet listenerSet = this.registry;
        Set listeners = listenerSet.listeners;
        WatchNextResponse response = (WatchNextResponse) obj;
        // Each matcher is tested on its own, so several can receive the same response, or none.
        for (ResponseMatcher matcher : (Set<ResponseMatcher>) listeners) {
            if (matcher.matches(response)) {
                matcher.deliver(listenerSet.executor, response);
            }
        }
    }
}
