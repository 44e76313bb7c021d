/*
 * The state container of a ComponentSpec. A state update queued for the component is applied to
 * it; a state that takes no updates ignores them.
 */
package unnamed;

public abstract class ComponentState {
    public void applyStateUpdate(PendingStateUpdate update) {
    }
}
