/*
 * The drag helper of the watch page: the draggable panel it moves. A page without one ignores taps
 * (TouchEventHandler).
 */
package unnamed;

public final class PanelDragHelper {
    public final DraggablePanel panel;

    public PanelDragHelper(DraggablePanel panel) {
        this.panel = panel;
    }
}
