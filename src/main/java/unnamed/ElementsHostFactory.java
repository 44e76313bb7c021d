/*
 * Gives the elements host: the bound override host (Optional.of, so a null one fails), the
 * default host made by defaultHostFactory otherwise.
 */
package unnamed;

import java.util.Optional;

public final class ElementsHostFactory implements Factory {
    public final ComponentProvider defaultHostFactory;
    public final ComponentProvider overrideHost;

    public ElementsHostFactory(ComponentProvider defaultHostFactory, ComponentProvider overrideHost) {
        this.defaultHostFactory = defaultHostFactory;
        this.overrideHost = overrideHost;
    }

    @Override
    public ElementsHost get() {
        DefaultElementsHost defaultHost = ((DefaultElementsHostFactory) this.defaultHostFactory).get();
        return (ElementsHost) Optional.of(((OverrideHostHolder) this.overrideHost).provider.get()).orElse(defaultHost);
    }
}
