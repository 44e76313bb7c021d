/*
 * Creates a new ClientPanelHandlerRegistry on each get(). It takes the handler set straight from
 * the FixedInstanceFactory's field b instead of calling get() on the provider.
 */
package unnamed;

import java.util.Set;

public final class ClientPanelHandlerRegistryProvider implements Factory {
    public final ComponentProvider handlersProvider;

    public ClientPanelHandlerRegistryProvider(ComponentProvider handlersProvider) {
        this.handlersProvider = handlersProvider;
    }

    @Override
    public final Object get() {
        Set handlers = (Set) ((FixedInstanceFactory) this.handlersProvider).b;
        return new ClientPanelHandlerRegistry(handlers);
    }
}
