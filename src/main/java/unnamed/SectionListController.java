/*
 * The controller of an engagement panel section's list (PanelViewFactory makes it for
 * EngagementPanelSectionView): made with the list, the refresh layout around it, the panel's
 * dependencies, logger, host and target. The list is what the panel scrolls. refresh (also run by
 * a pull on the refresh layout) tells the load listeners whether a section is loaded, then the
 * refresh listener that the refresh is done; collapse scrolls the list back to its start. An item
 * the panel holds back until the section is cleared is pendingItem.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SectionListController extends ItemListController {
    public final RecyclerView list;
    public final SwipeRefreshLayout refreshLayout;
    public final DependencyInjector dependencyInjector;
    public final AdapterFactory adapterFactory;
    public final InteractionLogger logger;
    public final SectionListHost host;
    private final PanelTarget panelTarget;
    public ControllerRefreshListener refreshListener;
    public final List loadListeners = new CopyOnWriteArrayList();
    public PanelItem pendingItem;

    public SectionListController(RecyclerView list, SwipeRefreshLayout refreshLayout, DependencyInjector dependencyInjector, AdapterFactory adapterFactory, InteractionLogger logger, SectionListHost host, PanelTarget panelTarget) {
        this.list = list;
        this.refreshLayout = refreshLayout;
        this.dependencyInjector = dependencyInjector;
        this.adapterFactory = adapterFactory;
        this.logger = logger;
        this.host = host;
        this.panelTarget = panelTarget;
        this.primaryScrollable = list;
        refreshLayout.setOnRefreshListener(this::refresh);
    }

    @Override
    public void refresh() {
        boolean loaded = this.model != null;
        for (Object listener : this.loadListeners) {
            ((ControllerLoadListener) listener).onLoaded(loaded);
        }
        ControllerRefreshListener listener = this.refreshListener;
        if (listener != null) {
            listener.onRefreshed();
        }
    }

    @Override
    public void collapse() {
        this.list.scrollToPosition(0);
    }

    @Override
    public void destroy() {
        super.destroy();
        this.loadListeners.clear();
        this.refreshListener = null;
        this.refreshLayout.setOnRefreshListener(null);
    }

    @Override
    public PanelTarget getPanelTarget() {
        return this.panelTarget;
    }
}
