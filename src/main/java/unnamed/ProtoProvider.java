/*
 * Supplies the stream a producer subscribes to: ActivityLifecycleSubscriber asks it afresh on
 * each produce for the stream of keep-screen-on states.
 */
package unnamed;

public interface ProtoProvider {
    ConfigStream source();
}
