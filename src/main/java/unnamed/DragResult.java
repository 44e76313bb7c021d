/*
 * How a drag source ended (DragItem.getResult). No file reads a member of it.
 */
package unnamed;

public interface DragResult {
}
