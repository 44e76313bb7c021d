/*
 * The listeners that are told of each response of a streamed request, and the executor they are
 * told on.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class ResponseListeners {
    public final Set listeners;
    public final Executor executor;

    public ResponseListeners(Set listeners, Executor executor) {
        this.listeners = listeners;
        this.executor = executor;
    }
}
