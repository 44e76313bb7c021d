/*
 * The binding of the client config store: get() gives the store that storeProvider (the holder of
 * the store's binding) gives, as MediaSourceFactory reads it through that holder.
 */
package unnamed;

public final class ConfigStoreFactory implements Factory {
    public final ComponentProvider storeProvider;

    public ConfigStoreFactory(ComponentProvider storeProvider) {
        this.storeProvider = storeProvider;
    }

    @Override
    public final Object get() {
        return this.storeProvider.get();
    }
}
