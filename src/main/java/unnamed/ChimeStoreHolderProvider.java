/*
 * Resolves the ChimeNotificationStore through the ForwardingFactory holder's field a on each get and wraps it
 * in a new ChimeStoreHolder; a null a throws IllegalStateException before any store is fetched.
 */
package unnamed;

public final class ChimeStoreHolderProvider implements Factory {
    private final ComponentProvider provider;

    public ChimeStoreHolderProvider(ComponentProvider componentProvider) {
        this.provider = componentProvider;
    }

    @Override
    public final Object get() {
        ComponentProvider innerProvider = ((ForwardingFactory) provider).a;
        if (innerProvider == null) {
            throw new IllegalStateException();
        }
        ChimeNotificationStore store = (ChimeNotificationStore) innerProvider.get();
        return new ChimeStoreHolder(store);
    }
}
