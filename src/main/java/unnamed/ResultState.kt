/*
 * The state of a PlacementListenerHolder whose listener has succeeded: the result it returned.
 */
package unnamed

class ResultState(val value: Any?) : PlacementState
