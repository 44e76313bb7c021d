/*
 * Declares callbacks for a panel being opened or closed, plus registration of PanelListener
 * observers.
 */
package unnamed;

public interface EngagementPanelCallback {
    void onOpened();

    void onClosed();

    void addListener(PanelListener listener);
}
