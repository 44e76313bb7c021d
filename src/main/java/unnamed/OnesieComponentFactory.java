/*
 * Assembles a OnesieComponent each time get() is called. Four providers are resolved first: the
 * backend and the client config through ProviderHolder2 delegates, the experiment config through
 * ExperimentConfigSupplier, and the client context and clock directly. The remaining providers are
 * passed on unresolved for the component to use later. If either holder delegate is unset, no
 * component is built and IllegalStateException is thrown.
 */
package unnamed;

/**
 * Each get() builds a new OnesieComponent from fresh provider results; nothing is cached in this
 * factory.
 */
public final class OnesieComponentFactory implements ComponentFactory {
    private final ComponentProvider backendProvider;
    private final ComponentProvider secondDependency;
    private final ComponentProvider experimentConfigProvider;
    private final ComponentProvider fourthDependency;
    private final ComponentProvider fifthDependency;
    private final ComponentProvider sixthDependency;
    private final ComponentProvider seventhDependency;
    private final ComponentProvider clientContextProvider;
    private final ComponentProvider clientConfigProvider;
    private final ComponentProvider clockProvider;
    private final ComponentProvider eleventhDependency;
    private final ComponentProvider twelfthDependency;
    private final ComponentProvider thirteenthDependency;
    private final ComponentProvider fourteenthDependency;
    private final ComponentProvider fifteenthDependency;

    public OnesieComponentFactory(
            ComponentProvider backendProvider,
            ComponentProvider secondDependency,
            ComponentProvider experimentConfigProvider,
            ComponentProvider fourthDependency,
            ComponentProvider fifthDependency,
            ComponentProvider sixthDependency,
            ComponentProvider seventhDependency,
            ComponentProvider clientContextProvider,
            ComponentProvider clientConfigProvider,
            ComponentProvider clockProvider,
            ComponentProvider eleventhDependency,
            ComponentProvider twelfthDependency,
            ComponentProvider thirteenthDependency,
            ComponentProvider fourteenthDependency,
            ComponentProvider fifteenthDependency
    ) {
        this.backendProvider = backendProvider;
        this.secondDependency = secondDependency;
        this.experimentConfigProvider = experimentConfigProvider;
        this.fourthDependency = fourthDependency;
        this.fifthDependency = fifthDependency;
        this.sixthDependency = sixthDependency;
        this.seventhDependency = seventhDependency;
        this.clientContextProvider = clientContextProvider;
        this.clientConfigProvider = clientConfigProvider;
        this.clockProvider = clockProvider;
        this.eleventhDependency = eleventhDependency;
        this.twelfthDependency = twelfthDependency;
        this.thirteenthDependency = thirteenthDependency;
        this.fourteenthDependency = fourteenthDependency;
        this.fifteenthDependency = fifteenthDependency;
    }

    @Override
    public final Object get() {
        // The backend delegate is checked and its get() is called before anything else. A backend
        // is therefore already obtained when a missing client-config delegate fails the call.
        ComponentProvider backendSource = ((ProviderHolder2) this.backendProvider).delegate;
        if (backendSource != null) {
            Backend backend = (Backend) backendSource.get();
            ComponentProvider second = this.secondDependency;
            ComponentProvider experimentConfigSource = this.experimentConfigProvider;
            ComponentProvider fourth = this.fourthDependency;
            ComponentProvider fifth = this.fifthDependency;
            ComponentProvider sixth = this.sixthDependency;
            ComponentProvider seventh = this.seventhDependency;
            ComponentProvider clientContextSource = this.clientContextProvider;
            // The experiment config provider is cast to ExperimentConfigSupplier, so it must be
            // one. The client context provider is called directly.
            ExperimentConfigProvider experimentConfig = ((ExperimentConfigSupplier) experimentConfigSource).get();
            ClientContext clientContext = (ClientContext) clientContextSource.get();
            // The client config delegate is only looked up after the experiment config and client
            // context have been resolved.
            ComponentProvider clientConfigSource = ((ProviderHolder2) clientConfigProvider).delegate;
            if (clientConfigSource != null) {
                ClientConfig clientConfig = (ClientConfig) clientConfigSource.get();
                Clock3 clock = (Clock3) clockProvider.get();
                ComponentProvider eleventh = this.eleventhDependency;
                ComponentProvider twelfth = this.twelfthDependency;
                ComponentProvider thirteenth = this.thirteenthDependency;
                ComponentProvider fourteenth = this.fourteenthDependency;
                ComponentProvider fifteenth = this.fifteenthDependency;
                // Resolved values and unresolved providers are passed in constructor order. The
                // second, fourth to seventh and eleventh to fifteenth stay providers.
                return new OnesieComponent(
                        backend,
                        second,
                        experimentConfig,
                        fourth,
                        fifth,
                        sixth,
                        seventh,
                        clientContext,
                        clientConfig,
                        clock,
                        eleventh,
                        twelfth,
                        thirteenth,
                        fourteenth,
                        fifteenth
                );
            }
        }
        // Reached when either holder delegate is null.
        throw new IllegalStateException();
    }
}
