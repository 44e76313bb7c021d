/*
 * A state update queued for a component: its kind (the spec's update method, by index) and its
 * values.
 */
package unnamed;

public final class PendingStateUpdate {
    public final int type;
    public final Object[] params;

    public PendingStateUpdate(int type, Object... params) {
        this.type = type;
        this.params = params;
    }
}
