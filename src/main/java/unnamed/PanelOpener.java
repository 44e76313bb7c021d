/*
 * Opens a panel from a saved state by passing its identifier and target to the controller's
 * navigator. RestoredStateOpener performs the same steps inline for a present Optional.
 */
package unnamed;

import java.util.function.Consumer;

import java.util.function.Consumer;

public final class PanelOpener implements Consumer {
    public final EngagementPanelController controller;

    public PanelOpener(EngagementPanelController engagementPanelController) {
        this.controller = engagementPanelController;
    }

    @Override
    public final void accept(Object object) {
        // A null argument or a value of any other type throws here, before the navigator is
        // reached.
        EngagementPanelSavedState savedState = (EngagementPanelSavedState) object;
        PanelIdentifier identifier = savedState.identifier;
        PanelTarget target = savedState.target;
        this.controller.navigator.openPanel(identifier, target);
    }

    @Override
    public final Consumer andThen(Consumer consumer) {
        return Consumer.super.andThen(consumer);
    }
}
