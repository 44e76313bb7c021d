/*
 * Read-only view of a grid message: a count and indexed Fill cells.
 */
package unnamed;

public interface Grid extends HasUpbMessage {
  ExtensionDescriptor TYPE = new GridType();

  int getCount();

  Fill getCell(int atIndex);
}
