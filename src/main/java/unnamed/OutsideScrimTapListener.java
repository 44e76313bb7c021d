/*
 * Handles a click outside the panel scrim by applying the configured behavior to the navigator.
 */
package unnamed;

import android.view.View;

public final class OutsideScrimTapListener implements View.OnClickListener {
    public final OutsideScrimTapBehavior tapBehavior;
    public final EngagementPanelNavigator navigator;

    public OutsideScrimTapListener(OutsideScrimTapBehavior outsideScrimTapBehavior, EngagementPanelNavigator engagementPanelNavigator) {
        this.tapBehavior = outsideScrimTapBehavior;
        this.navigator = engagementPanelNavigator;
    }

    @Override
    public final void onClick(View view) {
        OutsideScrimTapBehavior tapBehavior = this.tapBehavior;
        EngagementPanelNavigator engagementPanelNavigator = this.navigator;
        // POP calls pop and POP_STACK calls popStack. Any other behavior, including null, makes
        // the click do nothing, because both checks compare by reference and neither matches.
        if (tapBehavior == OutsideScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP) {
            engagementPanelNavigator.pop();
        } else if (tapBehavior == OutsideScrimTapBehavior.ENGAGEMENT_PANEL_OUTSIDE_SCRIM_TAP_BEHAVIOR_POP_STACK) {
            engagementPanelNavigator.popStack();
        }
    }
}
