/*
 * The refresh listener a section view gives its controller: once the controller has refreshed,
 * the view hides its refresh spinner.
 */
package unnamed;

public final class ControllerRefreshListener {
    private final EngagementPanelSectionView view;

    public ControllerRefreshListener(EngagementPanelSectionView view) {
        this.view = view;
    }

    public void onRefreshed() {
        this.view.hideRefresh();
    }
}
