/*
 * On each get, pulls a PlayerExperiments, a PrefetchGate and a RxFlowable source from its three
 * providers and builds a new GateStreamBinder. That binder may subscribe the source in its own
 * constructor.
 */
package unnamed;

public final class GateStreamBinderFactory implements Factory {
    private final ComponentProvider contextProvider;
    private final ComponentProvider gateProvider;
    private final ComponentProvider subscriberProvider;

    public GateStreamBinderFactory(ComponentProvider contextProvider, ComponentProvider gateProvider, ComponentProvider subscriberProvider) {
        this.contextProvider = contextProvider;
        this.gateProvider = gateProvider;
        this.subscriberProvider = subscriberProvider;
    }

    @Override
    public final Object get() {
        PlayerExperiments context = (PlayerExperiments) contextProvider.get();
        Object gate = gateProvider.get();
        RxFlowable source = (RxFlowable) subscriberProvider.get();
        return new GateStreamBinder(context, (PrefetchGate) gate, source);
    }
}
