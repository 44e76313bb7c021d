/*
 * The model of the watch state: currentState is the state it holds now and updates the stream of
 * its changes, each value the new state. WatchFoldController starts from currentState and follows
 * updates.
 */
package unnamed;

public final class ProducerState {
    public final WatchState currentState;
    public final bvca updates;

    public ProducerState(WatchState currentState, bvca updates) {
        this.currentState = currentState;
        this.updates = updates;
    }
}
