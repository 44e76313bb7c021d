/*
 * Builds a new TabletopControlsHolder on every get call.
 */
package unnamed;

public final class TabletopControlsHolderFactory implements btvn {
    public final btvs commandExecutorProvider;
    public final btvs panelNavigatorProvider;
    
    public TabletopControlsHolderFactory(final btvs commandExecutorProvider, final btvs panelNavigatorProvider) {
        this.commandExecutorProvider = commandExecutorProvider;
        this.panelNavigatorProvider = panelNavigatorProvider;
    }
    
    @Override
    public final Object get() {
        final btvs panelNavigatorProvider = this.panelNavigatorProvider;
        // The navigator is fetched immediately, while the executor provider is passed through
        // ProviderHelper.lazy. FoldPositionChangeHandler calls get on that value only when it sends a command.
        return new TabletopControlsHolder(ProviderHelper.lazy(this.commandExecutorProvider), (EngagementPanelNavigator)panelNavigatorProvider.get());
    }
}
