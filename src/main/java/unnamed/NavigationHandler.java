/*
 * What a dialog's default actions navigate with (DefaultDialogActions). No file reads a member.
 */
package unnamed;

public interface NavigationHandler {
}
