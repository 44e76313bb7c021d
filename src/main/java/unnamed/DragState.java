/*
 * Holds no fields or methods; DragCoordinator.getState returns it.
 */
package unnamed;

public class DragState {
}
