/*
 * The alignment message of a layout cell (LayoutMessage.getAlignment). No file reads a member of
 * it.
 */
package unnamed;

public interface Alignment extends MessageInterface {
}
