/*
 * Shows or hides the engagement panel and sends its events to the panel listeners; setVisible
 * shows it (visible) or hides it, animated or at once.
 */
package unnamed;

public interface PanelEventDispatcher {
    void setVisible(boolean visible, boolean animate);
}
