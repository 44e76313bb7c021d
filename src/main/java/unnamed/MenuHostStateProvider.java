/*
 * Provider of the menu host's state: the activity and its fragment registrar, taken from their
 * providers on each get(), and the popup presenter's provider, which gives a presenter a menu.
 */
package unnamed;

import android.content.Context;

public final class MenuHostStateProvider implements ComponentProvider {
    private final ComponentProvider contextProvider;
    private final ComponentProvider fragmentsProvider;
    private final ComponentProvider presenterProvider;

    public MenuHostStateProvider(ComponentProvider contextProvider, ComponentProvider fragmentsProvider, ComponentProvider presenterProvider) {
        this.contextProvider = contextProvider;
        this.fragmentsProvider = fragmentsProvider;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MenuHostState get() {
        Context context = (Context) this.contextProvider.get();
        return new MenuHostState(new ContextHolder(context), context, (FragmentRegistrar) this.fragmentsProvider.get(),
                this.presenterProvider);
    }
}
