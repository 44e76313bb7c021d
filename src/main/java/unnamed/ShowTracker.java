/*
 * The completion callback of one shown elements dialog: its show listener registers it in the
 * presenter's client cache and its dismiss listener unregisters it, under the same key.
 */
package unnamed;

public final class ShowTracker implements CompletionCallback {
}
