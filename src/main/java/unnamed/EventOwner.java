/*
 * What answers the events of the handlers it registered (a ComponentSpec).
 */
package unnamed;

public interface EventOwner {
    Object dispatchOnEvent(ComponentCall call, Object event);
}
