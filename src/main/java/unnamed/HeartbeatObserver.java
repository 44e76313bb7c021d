/*
 * The heartbeat client as the app sees it: the session id it sends, and configure(), which reads
 * the heartbeat settings and starts or stops the heartbeat; as an Observer it takes the lifecycle
 * monitor's start times. (The tree's ScreenObserver is another thing: a screen name and refresh.)
 */
package unnamed;

import java.util.Observer;

public interface HeartbeatObserver extends Observer {
    String getSessionId();

    void configure();
}
