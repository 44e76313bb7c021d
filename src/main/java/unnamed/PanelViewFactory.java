/*
 * Makes the views and the controller of an engagement panel section (EngagementPanelSectionView):
 * the list and its refresh layout in the panel's context, and the section list controller over
 * them. It keeps the controller it made last: the panel has content pending while that controller
 * holds an item back (pendingItem); release forgets the controller.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class PanelViewFactory {
    private final Context context;
    private SectionListController controller;

    public PanelViewFactory(Context context) {
        this.context = context;
    }

    public RecyclerView createRecyclerView() {
        return new RecyclerView(this.context);
    }

    public SwipeRefreshLayout createRefreshLayout(Context context) {
        return new SwipeRefreshLayout(context);
    }

    public SectionListController createController(RecyclerView list, SwipeRefreshLayout refreshLayout, DependencyInjector dependencyInjector, AdapterFactory adapterFactory, InteractionLogger logger, SectionListHost host, PanelTarget panelTarget) {
        this.controller = new SectionListController(list, refreshLayout, dependencyInjector, adapterFactory, logger, host, panelTarget);
        return this.controller;
    }

    public boolean hasPendingContent() {
        SectionListController controller = this.controller;
        return controller != null && controller.pendingItem != null;
    }

    public void release() {
        this.controller = null;
    }
}
