/*
 * Empty state type with no fields or behavior of its own.
 */
package unnamed;

public final class SyncWatchState {
}
