/*
 * Pairs the registered matchers with the executor their deliveries run on, both stored as given.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ListenerSet {
    public final Set listeners;
    public final Executor executor;

    public ListenerSet(Set listeners, Executor executor) {
        this.listeners = listeners;
        this.executor = executor;
    }
}
