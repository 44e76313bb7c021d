/*
 * The lifecycle of a ComponentHostView: whether it is attached to a window; reset() forgets it,
 * as recycling the host's item does.
 */
package unnamed;

public final class HostViewLifecycle {
    public boolean attached;

    public final void reset() {
        this.attached = false;
    }
}
