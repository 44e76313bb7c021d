/*
 * Builds a new ResourceTypefaceLoader on each get(). It passes a wrapped font manager provider and
 * the Optional taken from the holder.
 */
package unnamed;

import java.util.Optional;

public final class TypefaceLoaderFactory implements Factory {
    private final ComponentProvider fontManagerProviderFactory;
    private final ComponentProvider optionalHolder;

    public TypefaceLoaderFactory(ComponentProvider componentProvider, ComponentProvider provider2) {
        this.fontManagerProviderFactory = componentProvider;
        this.optionalHolder = provider2;
    }

    @Override
    public final Object get() {
        ComponentProvider provider = this.fontManagerProviderFactory;
        // The provider is passed as a wrapper, so the loader, not this factory, decides when to
        // call get() on it.
        ElementsTransformer fontManagerProvider = ProviderHelper.lazy(provider);
        // The Optional itself is passed on. An empty one makes the loader return null for every
        // style value.
        Optional optional = (Optional) ((OptionalProvider) this.optionalHolder).instance;
        return new ResourceTypefaceLoader(fontManagerProvider, optional);
    }
}
