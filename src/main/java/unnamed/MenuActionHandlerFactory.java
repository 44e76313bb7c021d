/*
 * Each call to get returns a new MenuActionHandler built on the MenuHostState taken from
 * hostStateProvider. hostStateProvider must be a MenuHostStateProvider, and opsProvider must yield
 * a MenuOps, or the casts throw.
 */
package unnamed;

public final class MenuActionHandlerFactory implements Factory {
    private final ComponentProvider hostStateProvider;
    private final ComponentProvider opsProvider;

    public MenuActionHandlerFactory(ComponentProvider hostStateProvider, ComponentProvider opsProvider) {
        this.hostStateProvider = hostStateProvider;
        this.opsProvider = opsProvider;
    }

    @Override
    public final Object get() {
        MenuHostState menuHostState = ((MenuHostStateProvider) hostStateProvider).get();
        MenuOps menuOps = (MenuOps) opsProvider.get();
        return new MenuActionHandler(menuHostState);
    }
}
