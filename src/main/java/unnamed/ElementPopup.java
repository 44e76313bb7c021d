/*
 * A popup that ElementsDialogManager shows for an element. Its users only compare it with the
 * manager's active popup (PopupDismissListener), so it has no members.
 */
package unnamed;

public final class ElementPopup {
}
