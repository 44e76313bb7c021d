package unnamed;

/**
 * Starts and ends drags for controllers and exposes the shared drag state.
 */
public interface DragCoordinator {
    DragState getState();

    void startDrag(DragController controller);

    void endDrag(DragController controller);
}
