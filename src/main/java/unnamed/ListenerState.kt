/*
 * The state of a PlacementListenerHolder whose listener has not yet succeeded: the listener to run.
 */
package unnamed

class ListenerState(val listener: suspend () -> Any?) : PlacementState
