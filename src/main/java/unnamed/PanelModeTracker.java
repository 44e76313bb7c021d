/*
 * Reports the panel mode of the engagement panel controller: its listener and the dispatcher of the
 * panel that the mode applies to (reset when the mode leaves the engagement panel).
 */
package unnamed;

public final class PanelModeTracker {
    public final PanelModeListener modeListener;
    public final PanelEventDispatcher dispatcher;

    public PanelModeTracker(PanelModeListener modeListener, PanelEventDispatcher dispatcher) {
        this.modeListener = modeListener;
        this.dispatcher = dispatcher;
    }
}
