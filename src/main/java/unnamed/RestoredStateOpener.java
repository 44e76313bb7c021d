/*
 * Success path of the restore callback: opens the restored panel through the controller's
 * navigator when the Optional holds a saved state.
 */
package unnamed;

import java.util.Optional;

public final class RestoredStateOpener implements Scheduler2 {
    public final EngagementPanelController controller;

    public RestoredStateOpener(EngagementPanelController engagementPanelController) {
        this.controller = engagementPanelController;
    }

    @Override
    public final void accept(Object object) {
        Optional optional = (Optional) object;
        PanelOpener panelOpener = new PanelOpener(this.controller);
        // An empty Optional, as produced for an invalid saved state, opens nothing; the
        // PanelOpener above only supplies the controller, and its accept is never called.
        if (true == optional.isPresent()) {
            Object value = optional.get();
            EngagementPanelController controller = panelOpener.controller;
            EngagementPanelSavedState savedState = (EngagementPanelSavedState) value;
            PanelIdentifier identifier = savedState.identifier;
            PanelTarget target = savedState.target;
            controller.navigator.openPanel(identifier, target);
        }
    }
}
