/*
 * The state of a PlacementListenerHolder: a ListenerState until its listener first succeeds, a
 * ResultState holding that result afterwards.
 */
package unnamed

sealed interface PlacementState
