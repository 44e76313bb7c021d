/*
 * Forwards each PanelContent it receives to the panel's applyMode, together with the PanelMode
 * fixed at construction, so one instance always applies the same mode to whatever content arrives.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class ViewControllerConsumer implements Consumer {
    public final PanelController panel;
    public final PanelMode panelMode;

    public ViewControllerConsumer(PanelController panel, PanelMode panelMode) {
        this.panel = panel;
        this.panelMode = panelMode;
    }

    @Override
    public final void accept(Object obj) {
        this.panel.applyMode(this.panelMode, (PanelContent) obj);
    }

    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
