/*
 * Provider of the popup presenter of an item's menu: a new MenuPresenter on each get(), which runs
 * a chosen item's command on the command executor.
 */
package unnamed;

public final class MenuPresenterProvider implements ComponentProvider {
    private final ComponentProvider commandsProvider;

    public MenuPresenterProvider(ComponentProvider commandsProvider) {
        this.commandsProvider = commandsProvider;
    }

    @Override
    public MenuPresenter get() {
        return new MenuPresenter(new MenuListRenderer(), (CommandExecutor) this.commandsProvider.get());
    }
}
