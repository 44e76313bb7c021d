/*
 * What the Onesie request path is built from, as OnesieComponentFactory assembles it: the backend,
 * the experiment config, the client context, the client config and the clock, resolved, and ten
 * providers of the component (the second, fourth to seventh and eleventh to fifteenth of the
 * factory's), kept unresolved. No file reads a member of it yet.
 */
package unnamed;

public final class OnesieComponent {
    public final Backend backend;
    public final ComponentProvider second;
    public final ExperimentConfigProvider experimentConfig;
    public final ComponentProvider fourth;
    public final ComponentProvider fifth;
    public final ComponentProvider sixth;
    public final ComponentProvider seventh;
    public final ClientContext clientContext;
    public final ClientConfig clientConfig;
    public final Clock3 clock;
    public final ComponentProvider eleventh;
    public final ComponentProvider twelfth;
    public final ComponentProvider thirteenth;
    public final ComponentProvider fourteenth;
    public final ComponentProvider fifteenth;

    public OnesieComponent(Backend backend, ComponentProvider second,
            ExperimentConfigProvider experimentConfig, ComponentProvider fourth,
            ComponentProvider fifth, ComponentProvider sixth, ComponentProvider seventh,
            ClientContext clientContext, ClientConfig clientConfig, Clock3 clock,
            ComponentProvider eleventh, ComponentProvider twelfth, ComponentProvider thirteenth,
            ComponentProvider fourteenth, ComponentProvider fifteenth) {
        this.backend = backend;
        this.second = second;
        this.experimentConfig = experimentConfig;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.clientContext = clientContext;
        this.clientConfig = clientConfig;
        this.clock = clock;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
    }
}
