/*
 * The kind of a PlacementState that PlacementListenerHolder switches on: 0 for a stored result,
 * 1 for a listener still to run.
 */
package unnamed

object StateKinds {
    fun kindOf(state: PlacementState): Int = when (state) {
        is ResultState -> 0
        is ListenerState -> 1
    }
}
