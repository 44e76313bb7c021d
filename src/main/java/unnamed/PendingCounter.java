/*
 * The count of the app's dialogs that are shown and not yet dismissed, shared by the dialogs that
 * track it: showing one adds one, dismissing or cancelling one takes one off while it is above 0.
 */
package unnamed;

public final class PendingCounter {
    public int count;
}
