/*
 * Told by LifecycleCallbacks when the app comes to the foreground (its first activity starts).
 */
package unnamed;

public interface ForegroundListener {
    void onAppForegrounded();
}
