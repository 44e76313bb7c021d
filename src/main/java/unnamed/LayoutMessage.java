/*
 * Message contract for row, column, origin and size specs, an Alignment and four boolean flags.
 */
package unnamed;

public interface LayoutMessage extends MessageInterface {
  int getRow();
  int getColumn();
  ElementSpec getOrigin();
  ElementSpec getSize();
  Alignment getAlignment();
  boolean isStretched();
  boolean isWrapped();
  boolean isFixed();
  boolean isCentered();
}
