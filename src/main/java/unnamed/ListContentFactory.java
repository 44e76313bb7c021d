/*
 * What an engagement panel's list content is made from (EngagementPanelSupplier reads it): the
 * providers of its list model, presenter config, section store, player config, elements
 * transformer, command resolver, render context, component factory, panel and logging configs and
 * its two presenters, in that order.
 */
package unnamed;

import javax.inject.Provider;

public final class ListContentFactory {
    public final Provider listModelProvider;
    public final Provider presenterConfigProvider;
    public final Provider sectionStoreProvider;
    public final Provider playerConfigProvider;
    public final Provider elementsTransformerProvider;
    public final Provider commandResolverProvider;
    public final Provider renderContextProvider;
    public final Provider componentFactoryProvider;
    public final Provider panelConfigProvider;
    public final Provider loggingConfigProvider;
    public final Provider elementPresenterProvider;
    public final Provider executorPresenterProvider;

    public ListContentFactory(Provider listModelProvider, Provider presenterConfigProvider, Provider sectionStoreProvider, Provider playerConfigProvider, Provider elementsTransformerProvider, Provider commandResolverProvider, Provider renderContextProvider, Provider componentFactoryProvider, Provider panelConfigProvider, Provider loggingConfigProvider, Provider elementPresenterProvider, Provider executorPresenterProvider) {
        this.listModelProvider = listModelProvider;
        this.presenterConfigProvider = presenterConfigProvider;
        this.sectionStoreProvider = sectionStoreProvider;
        this.playerConfigProvider = playerConfigProvider;
        this.elementsTransformerProvider = elementsTransformerProvider;
        this.commandResolverProvider = commandResolverProvider;
        this.renderContextProvider = renderContextProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.panelConfigProvider = panelConfigProvider;
        this.loggingConfigProvider = loggingConfigProvider;
        this.elementPresenterProvider = elementPresenterProvider;
        this.executorPresenterProvider = executorPresenterProvider;
    }
}
