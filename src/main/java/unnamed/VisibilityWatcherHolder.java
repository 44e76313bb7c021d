/*
 * The app's shared VisibilityWatcher.
 */
package unnamed;

public final class VisibilityWatcherHolder {
    public static final VisibilityWatcher INSTANCE = new VisibilityWatcher();

    private VisibilityWatcherHolder() {
    }
}
