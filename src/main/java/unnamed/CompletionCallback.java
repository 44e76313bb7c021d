/*
 * A callback that the elements client's cache holds while a dialog shows: DialogShowListener
 * registers it, DialogDismissListener unregisters it. No file calls a member of it.
 */
package unnamed;

public interface CompletionCallback {
}
