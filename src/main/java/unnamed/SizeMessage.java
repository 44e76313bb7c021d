/*
 * Message contract with rows, columns, padding, a ModelSnapshot border and a bordered flag.
 */
package unnamed;

public interface SizeMessage extends MessageInterface {
  int getRows();
  int getColumns();
  ModelSnapshot getBorder();
  boolean isBordered();
  int getPadding();
}
