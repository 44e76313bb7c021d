/*
 * The load listener a section view gives its controller: each load (whether a section is loaded)
 * goes on the view's event stream (subscriptions), which a pending scroll (bindSection) waits on.
 */
package unnamed;

public final class ControllerLoadListener {
    private final EngagementPanelSectionView view;

    public ControllerLoadListener(EngagementPanelSectionView view) {
        this.view = view;
    }

    public void onLoaded(boolean loaded) {
        this.view.subscriptions.onNext(loaded);
    }
}
