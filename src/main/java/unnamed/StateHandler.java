/*
 * Handles each new state of a producer state's stream (MediaStateSubscriber hands it the watch
 * states, through StateConsumer). The program hands it in; no class of the tree implements it.
 */
package unnamed;

public interface StateHandler {
    void onState(WatchState state);
}
