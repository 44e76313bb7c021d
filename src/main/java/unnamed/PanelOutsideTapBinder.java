/*
 * Binds an outside-scrim tap behavior to a view. Each accepted behavior installs a new click
 * listener that acts on the controller's navigator according to that behavior, replacing any
 * earlier listener on the view.
 */
package unnamed;

import android.view.View;

public final class PanelOutsideTapBinder implements Consumer2 {
    public final EngagementPanelController controller;
    public final View view;

    public PanelOutsideTapBinder(EngagementPanelController engagementPanelController, View view) {
        this.controller = engagementPanelController;
        this.view = view;
    }

    @Override
    public final void accept(Object object) {
        View view = this.view;
        OutsideScrimTapBehavior tapBehavior = (OutsideScrimTapBehavior) object;
        // getClass() serves as a null check, failing before a listener is built.
        view.getClass();
        EngagementPanelNavigator engagementPanelNavigator = this.controller.navigator;
        view.setOnClickListener(new OutsideScrimTapListener(tapBehavior, engagementPanelNavigator));
    }
}
