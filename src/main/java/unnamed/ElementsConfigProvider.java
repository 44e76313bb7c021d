/*
 * Provides the ElementsConfig bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsConfigProvider implements ComponentProvider {
    public final Provider source;

    public ElementsConfigProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsConfig get() {
        return (ElementsConfig) this.source.get();
    }
}
