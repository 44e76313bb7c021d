/*
 * Provides the ElementsStyle bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsStyleProvider implements ComponentProvider {
    public final Provider source;

    public ElementsStyleProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsStyle get() {
        return (ElementsStyle) this.source.get();
    }
}
