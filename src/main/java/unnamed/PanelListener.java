/*
 * Listens to the events of an engagement panel (0: the panel has closed) from the dispatcher that
 * sends them; an EngagementPanelCallback registers it.
 */
package unnamed;

public interface PanelListener {
    void onEvent(int event, PanelEventDispatcher dispatcher);
}
