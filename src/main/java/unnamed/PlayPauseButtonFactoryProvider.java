/*
 * Creates a new PlayPauseButtonFactory on each get(). The three component providers are not
 * resolved here. Each is wrapped by ProviderHelper.toDeferred, and the factory calls get() on the
 * wrapper when it needs the component reference, the icon resolver or the action handler.
 */
package unnamed;

public final class PlayPauseButtonFactoryProvider implements BindingFactory {
    private final ComponentProvider componentRefProvider;
    private final ComponentProvider iconResolverProvider;
    private final ComponentProvider actionHandlerProvider;

    public PlayPauseButtonFactoryProvider(ComponentProvider componentRefProvider, ComponentProvider iconResolverProvider, ComponentProvider actionHandlerProvider) {
        this.componentRefProvider = componentRefProvider;
        this.iconResolverProvider = iconResolverProvider;
        this.actionHandlerProvider = actionHandlerProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider actionHandler = this.actionHandlerProvider;
        ComponentProvider iconResolver = this.iconResolverProvider;
        ComponentProvider componentRef = this.componentRefProvider;
        return new PlayPauseButtonFactory(ProviderHelper.toDeferred(componentRef), ProviderHelper.toDeferred(iconResolver), ProviderHelper.toDeferred(actionHandler));
    }
}
