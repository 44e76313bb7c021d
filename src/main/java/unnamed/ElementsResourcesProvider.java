/*
 * Provides the ElementsResources bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsResourcesProvider implements ComponentProvider {
    public final Provider source;

    public ElementsResourcesProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsResources get() {
        return (ElementsResources) this.source.get();
    }
}
