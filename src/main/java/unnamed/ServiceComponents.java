/*
 * The providers a player stream request draws on when it is built: clock, completer, dispatcher,
 * the two sets of desired data and the stream buffer. The dispatcher provider is a ProviderHolder2
 * whose delegate is set once the graph is wired.
 */
package unnamed;

public final class ServiceComponents {
    public final ComponentProvider clockProvider;
    public final ComponentProvider completerProvider;
    public final ComponentProvider dispatcherProvider;
    public final ComponentProvider desiredDataProvider;
    public final ComponentProvider desiredDataProvider2;
    public final ComponentProvider streamBufferProvider;

    public ServiceComponents(ComponentProvider clockProvider, ComponentProvider completerProvider, ComponentProvider dispatcherProvider, ComponentProvider desiredDataProvider, ComponentProvider desiredDataProvider2, ComponentProvider streamBufferProvider) {
        this.clockProvider = clockProvider;
        this.completerProvider = completerProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.desiredDataProvider = desiredDataProvider;
        this.desiredDataProvider2 = desiredDataProvider2;
        this.streamBufferProvider = streamBufferProvider;
    }
}
