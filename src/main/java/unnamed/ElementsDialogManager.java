/*
 * Shows the elements dialogs and popups of an activity. What is written here is what its users
 * read: the scheduler its dialogs' timers run on, the slot of the pending dismiss timer
 * (DismissTimer) and the popup shown now (cleared by PopupDismissListener when it goes).
 * ElementsDialogProvider constructs it with fifteen collaborators, most of whose types the tree
 * doesn't hold yet, so the constructor comes with them.
 */
package unnamed;

public final class ElementsDialogManager {
    public HostContext scheduler;
    public final SerialDisposable pendingDismiss = new SerialDisposable();
    public ElementPopup activePopup;
}
