/*
 * Builds a new TabletopControlsHolder on every get call.
 */
package unnamed;

public final class TabletopControlsHolderFactory implements Factory {
    public final ComponentProvider commandExecutorProvider;
    public final ComponentProvider panelNavigatorProvider;
    
    public TabletopControlsHolderFactory(final ComponentProvider commandExecutorProvider, final ComponentProvider panelNavigatorProvider) {
        this.commandExecutorProvider = commandExecutorProvider;
        this.panelNavigatorProvider = panelNavigatorProvider;
    }
    
    @Override
    public final Object get() {
        final ComponentProvider panelNavigatorProvider = this.panelNavigatorProvider;
        // The navigator is fetched immediately, while the executor provider is passed through
        // ProviderHelper.lazy. FoldPositionChangeHandler calls get on that value only when it sends a command.
        return new TabletopControlsHolder(ProviderHelper.lazy(this.commandExecutorProvider), (EngagementPanelNavigator)panelNavigatorProvider.get());
    }
}
