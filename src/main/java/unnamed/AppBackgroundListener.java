/*
 * Told by LifecycleCallbacks when the app goes to the background (its last started activity
 * stops): the heartbeat client then sends a heartbeat from there. (The tree's BackgroundListener
 * is the background transitioner's player.)
 */
package unnamed;

public interface AppBackgroundListener {
    void sendBackgroundHeartbeat();
}
