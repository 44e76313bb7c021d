package unnamed;

/**
 * Provider that builds a new MenuActionHandler on each get() from the current host state.
 */
public final class MenuActionHandlerFactory implements btvn {
    private final btvs hostStateProvider;
    private final btvs opsProvider;

    public MenuActionHandlerFactory(btvs hostStateProvider, btvs opsProvider) {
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
