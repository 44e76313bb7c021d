/*
 * Chooses the layout for an engagement panel from the navigator's layout info. Panels styled to
 * open horizontally get a dedicated layout in landscape, and all others get the general layout.
 */
package unnamed;

public final class PanelLayoutSelector implements Function3 {
    public final EngagementPanelController controller;

    public PanelLayoutSelector(EngagementPanelController engagementPanelController) {
        this.controller = engagementPanelController;
    }

    @Override
    public final Object apply(Object object) {
        EngagementPanelNavigator engagementPanelNavigator = this.controller.navigator;
        EngagementPanel panel = (EngagementPanel) object;
        PanelLayoutInfo layoutInfo = engagementPanelNavigator.getLayoutHolder().layoutInfo;
        // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE. A null panel always takes the
        // general layout, which then receives null.
        boolean bl = layoutInfo.view.getResources().getConfiguration().orientation == 2 && panel != null && panel.getStyle() == PanelStyle.LANDSCAPE_PANEL_OPEN_STYLE_HORIZONTAL;
        if (!bl) return new PanelLayout(layoutInfo, panel);
        return new LandscapeHorizontalPanelLayout(layoutInfo);
    }
}
