/*
 * Hides one of two views under a root view when a panel event of type 0 arrives and the navigator
 * reports no active panel. useAlternateView, fixed at construction, picks which view is hidden.
 */
package unnamed;

import android.view.View;

public final class PanelVisibilityListener implements PanelListener {
    public final EngagementPanelNavigator panel;
    public final View rootView;
    public final boolean useAlternateView;

    public PanelVisibilityListener(EngagementPanelNavigator panel, View rootView, boolean useAlternateView) {
        this.panel = panel;
        this.rootView = rootView;
        this.useAlternateView = useAlternateView;
    }

    @Override
    public final void onEvent(int event, PanelEventDispatcher dispatcher) {
        if (event != 0) {
            return;
        }
        if (panel.getActivePanel() != null) {
            return;
        }
        int targetId = useAlternateView ? 2131430127 : 2131427553;
        View view = rootView.findViewById(targetId);
        if (view != null) {
            // GONE: the view leaves layout as well as becoming invisible; a view that
            // isn't found is skipped.
            view.setVisibility(View.GONE);
        }
    }
}
