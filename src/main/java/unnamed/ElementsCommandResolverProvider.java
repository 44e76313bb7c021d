/*
 * Provides the ElementsCommandResolver bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsCommandResolverProvider implements ComponentProvider {
    public final Provider source;

    public ElementsCommandResolverProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsCommandResolver get() {
        return (ElementsCommandResolver) this.source.get();
    }
}
