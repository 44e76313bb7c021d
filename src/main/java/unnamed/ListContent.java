/*
 * The list content of an engagement panel (EngagementPanelSupplier makes one for each open): a
 * vertical support RecyclerView in the panel's context, which is both its list view and its panel
 * view, and the item list last set on it. It keeps the models, configs and presenters it is made
 * with for the panel to present the items through.
 */
package unnamed;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class ListContent implements PanelContent {
    public final ListModel listModel;
    public final PresenterConfig presenterConfig;
    public final SectionStore sectionStore;
    public final PlayerConfig playerConfig;
    public final ElementsTransformer transformer;
    public final CommandRouter commandResolver;
    public final RenderContext renderContext;
    public final ComponentFactory componentFactory;
    public final PanelConfig panelConfig;
    public final LoggingConfig loggingConfig;
    public final ElementPresenter elementPresenter;
    public final ExecutorPresenter executorPresenter;
    public final ButtonHandler buttonHandler;
    public final PanelEnvironment environment;
    public final PanelDelegate delegate;
    public final PanelController panel;
    public final PanelAnimator panelAnimator;
    public final RecyclerView recyclerView;
    public ItemList items;
    /** The adapter of the list's sections, when the panel sets one (none: scrolls go by position). */
    public SectionAdapter sectionAdapter;

    public ListContent(ListModel listModel, PresenterConfig presenterConfig, SectionStore sectionStore, PlayerConfig playerConfig, ElementsTransformer transformer, CommandRouter commandResolver, RenderContext renderContext, ComponentFactory componentFactory, PanelConfig panelConfig, LoggingConfig loggingConfig, ElementPresenter elementPresenter, ExecutorPresenter executorPresenter, Context context, ButtonHandler buttonHandler, PanelEnvironment environment, PanelDelegate delegate, PanelController panel, PanelAnimator panelAnimator) {
        this.listModel = listModel;
        this.presenterConfig = presenterConfig;
        this.sectionStore = sectionStore;
        this.playerConfig = playerConfig;
        this.transformer = transformer;
        this.commandResolver = commandResolver;
        this.renderContext = renderContext;
        this.componentFactory = componentFactory;
        this.panelConfig = panelConfig;
        this.loggingConfig = loggingConfig;
        this.elementPresenter = elementPresenter;
        this.executorPresenter = executorPresenter;
        this.buttonHandler = buttonHandler;
        this.environment = environment;
        this.delegate = delegate;
        this.panel = panel;
        this.panelAnimator = panelAnimator;
        this.recyclerView = new RecyclerView(context);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(context));
    }

    @Override
    public View getListView() {
        return this.recyclerView;
    }

    @Override
    public View getPanelView() {
        return this.recyclerView;
    }

    @Override
    public com.google.common.base.Optional recyclerView() {
        return com.google.common.base.Optional.of(this.recyclerView);
    }

    @Override
    public void setItems(ItemList items) {
        this.items = items;
    }
}
