/*
 * Provides the ElementsEventBus bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsEventBusProvider implements ComponentProvider {
    public final Provider source;

    public ElementsEventBusProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsEventBus get() {
        return (ElementsEventBus) this.source.get();
    }
}
