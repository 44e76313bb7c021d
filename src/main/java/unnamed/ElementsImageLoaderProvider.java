/*
 * Provides the ElementsImageLoader bound to its source: get() gives what the source provides.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsImageLoaderProvider implements ComponentProvider {
    public final Provider source;

    public ElementsImageLoaderProvider(Provider source) {
        this.source = source;
    }

    @Override
    public ElementsImageLoader get() {
        return (ElementsImageLoader) this.source.get();
    }
}
