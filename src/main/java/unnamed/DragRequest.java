/*
 * What a drag source asks for (DragItem.getRequest). No file reads a member of it.
 */
package unnamed;

public interface DragRequest {
}
