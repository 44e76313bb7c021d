/*
 * Holds the menu dialog being opened while its anchor is set.
 */
package unnamed;

public final class MenuDialogHolder {
    public final MenuDialogFragment dialog;

    public MenuDialogHolder(MenuDialogFragment dialog) {
        this.dialog = dialog;
    }
}
