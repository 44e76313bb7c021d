/*
 * The component's binding of the client info: get() gives what its clientInfoProvider gives, the
 * ClientInfo that MediaFetchControllerFactory reads through this holder.
 */
package unnamed;

public final class ClientInfoHolder implements Provider2 {
    public final Provider2 clientInfoProvider;

    public ClientInfoHolder(Provider2 clientInfoProvider) {
        this.clientInfoProvider = clientInfoProvider;
    }

    @Override
    public final Object get() {
        return clientInfoProvider.get();
    }
}
