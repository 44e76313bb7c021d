/*
 * What styles an elements dialog (ElementsDialogProvider hands it to the ElementsDialogManager it
 * builds). No file reads a member.
 */
package unnamed;

public interface DialogStyler {
}
