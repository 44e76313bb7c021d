/*
 * What renders an elements dialog's content (ElementsDialogProvider hands it to the
 * ElementsDialogManager it builds). No file reads a member.
 */
package unnamed;

public interface DialogRenderer {
}
