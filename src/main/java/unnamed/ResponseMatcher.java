/*
 * Listener contract in which matches filters a response and deliver then hands it off using the
 * given executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public interface ResponseMatcher {
    void deliver(Executor executor, WatchNextResponse response);

    boolean matches(WatchNextResponse response);
}
