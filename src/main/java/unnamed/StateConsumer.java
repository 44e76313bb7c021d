/*
 * The item handler of MediaStateSubscriber's subscriber: each item is a new watch state, which
 * goes to the handler.
 */
package unnamed;

public final class StateConsumer implements Consumer2 {
    private final StateHandler handler;

    public StateConsumer(StateHandler handler) {
        this.handler = handler;
    }

    @Override
    public final void accept(Object value) {
        this.handler.onState((WatchState) value);
    }
}
