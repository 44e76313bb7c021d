/* An endpoint handler's state change posted on the event bus (0 when a load starts or fails). */
package unnamed;

public final class StateChangeEvent {
    public final int state;

    public StateChangeEvent(int state) {
        this.state = state;
    }
}
