/*
 * Factory of the logging setup the heartbeat client takes beside its lifecycle holder: a
 * ClientSetup whose experiments are read from the client context it is given.
 */
package unnamed;

public final class LifecycleHolderFactory implements Factory {
    public final ComponentProvider clientContextProvider;

    public LifecycleHolderFactory(ComponentProvider clientContextProvider) {
        this.clientContextProvider = clientContextProvider;
    }

    @Override
    public ClientSetup get() {
        ClientSetup setup = new ClientSetup();
        setup.clientContext = (ClientContext) clientContextProvider.get();
        return setup;
    }
}
