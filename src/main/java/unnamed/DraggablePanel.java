/*
 * The watch page's draggable panel: it is expanded or collapsed, and tells its callback
 * (PanelStateListener) of each expand and collapse.
 */
package unnamed;

public final class DraggablePanel {
    private final PanelStateCallback callback;
    private boolean expanded;

    public DraggablePanel(PanelStateCallback callback) {
        this.callback = callback;
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void expand() {
        expanded = true;
        callback.onExpanded();
    }

    public void collapse() {
        expanded = false;
        callback.onCollapsed();
    }
}
