/*
 * Exposes drag state and receives the start and end of dragging a DragItem.
 */
package unnamed;

public interface DragCoordinator {
    DragState getState();

    void startDrag(DragItem controller);

    void endDrag(DragItem controller);
}
