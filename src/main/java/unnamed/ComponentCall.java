/*
 * An event handler a component registered: its owner, the event id and the params the owner reads
 * back when the event comes. dispatchEvent hands an event to the owner.
 */
package unnamed;

public final class ComponentCall {
    public final EventOwner owner;
    public final int id;
    public final Object[] params;

    public ComponentCall(EventOwner owner, int id, Object[] params) {
        this.owner = owner;
        this.id = id;
        this.params = params;
    }

    public Object dispatchEvent(Object event) {
        return owner.dispatchOnEvent(this, event);
    }
}
