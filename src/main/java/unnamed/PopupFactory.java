/*
 * What makes the popups the ElementsDialogManager shows (ElementsDialogProvider hands it on). No
 * file reads a member.
 */
package unnamed;

public interface PopupFactory {
}
