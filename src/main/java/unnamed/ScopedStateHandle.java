/*
 * The state a render context's component holds.
 */
package unnamed;

public final class ScopedStateHandle {
    public ComponentState state;

    public ScopedStateHandle(ComponentState state) {
        this.state = state;
    }
}
