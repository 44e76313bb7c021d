/*
 * The actions an elements dialog runs: those bound for the app when a binding gives them, else
 * DefaultDialogActions (ElementsDialogProvider). No file reads a member.
 */
package unnamed;

public interface DialogActions {
}
