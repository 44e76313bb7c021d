/*
 * Told when the watch page's draggable panel has collapsed, expanded or been hidden
 * (PanelStateListener moves the page's state to match).
 */
package unnamed;

public interface PanelStateCallback {
    void onCollapsed();

    void onExpanded();

    void onHidden();
}
