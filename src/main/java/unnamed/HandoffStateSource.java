/*
 * The three streams a handoff watches (HandoffManager): the cast session's state, the queue's and
 * the state machine's, each a stream of SessionTargets keyed by their feature type. The tree's
 * StateProvider is another thing (the player component's session state). Nothing in the tree
 * implements it: the cast session state files that would give the streams are not in the build.
 */
package unnamed;

public interface HandoffStateSource {
    Source observeSessionState();

    Source observeQueueState();

    Source observeStateMachine();
}
