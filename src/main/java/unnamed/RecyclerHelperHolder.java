/*
 * Wraps a single VisibilityTracker, whose pending components MountRunnable checks before it resets
 * a host.
 */
package unnamed;

public final class RecyclerHelperHolder {
    public final VisibilityTracker visibilityTracker;

    public RecyclerHelperHolder(VisibilityTracker visibilityTracker) {
        this.visibilityTracker = visibilityTracker;
    }
}
