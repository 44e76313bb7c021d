/*
 * Holds a ForegroundListener, an AppBackgroundListener or both in one object, and tells it the
 * app's foreground and background changes it listens for.
 */
package unnamed;

public final class LifecycleListenerWrapper {
    public final Object listener;

    public LifecycleListenerWrapper(Object listener) {
        this.listener = listener;
    }

    public void onForeground() {
        if (this.listener instanceof ForegroundListener) {
            ((ForegroundListener) this.listener).onAppForegrounded();
        }
    }

    public void onBackground() {
        if (this.listener instanceof AppBackgroundListener) {
            ((AppBackgroundListener) this.listener).sendBackgroundHeartbeat();
        }
    }
}
