/*
 * A lazy value of the component: get() makes it on first use and returns the same instance
 * after that. wrap() makes one from a provider (ProviderHelper.lazy).
 */
package unnamed;

public interface ElementsTransformer {
    Object get();

    static ElementsTransformer wrap(ComponentProvider provider) {
        return ProviderHelper.wrap(provider);
    }
}
