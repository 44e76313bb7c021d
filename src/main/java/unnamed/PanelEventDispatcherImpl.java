/*
 * The engagement panel's dispatcher: it shows or hides the panel in its layout and tells the panel
 * listeners. state is 0 while the panel is hidden and 1 while it is open; hiding an open panel
 * tells each listener event 0 (the panel has closed). No animation is drawn here, so animate
 * changes nothing.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PanelEventDispatcherImpl implements PanelEventDispatcher, EngagementPanelCallback {
    public final CopyOnWriteArrayList<PanelListener> listeners = new CopyOnWriteArrayList<>();
    public PanelLayout layout;
    public int state;

    @Override
    public void setVisible(boolean visible, boolean animate) {
        applyState(visible, animate);
    }

    public void applyState(boolean visible, boolean animate) {
        if (visible) {
            if (this.state == 0) {
                this.state = 1;
            }
            return;
        }
        if (this.state != 0) {
            this.state = 0;
            for (PanelListener listener : this.listeners) {
                listener.onEvent(0, this);
            }
        }
    }

    @Override
    public void onOpened() {
        applyState(true, false);
    }

    @Override
    public void onClosed() {
        applyState(false, false);
    }

    @Override
    public void addListener(PanelListener listener) {
        this.listeners.add(listener);
    }
}
