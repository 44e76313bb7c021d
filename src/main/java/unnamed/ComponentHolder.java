package unnamed;

/**
 * Holds a component for the code that reaches it later: component is the component itself;
 * providerHolder, when set, is the holder of the provider its bindings come from; appComponent and
 * resolverProvider, when set, are the app component and the account id resolver's provider that
 * the identity dependencies are built from. As a binding (the identity dependencies take it as
 * one), it provides its component.
 */
public final class ComponentHolder implements ComponentWrapper, ComponentProvider {
    public final Object component;
    public Object providerHolder;
    public Object appComponent;
    public ComponentProvider resolverProvider;

    public ComponentHolder(Object component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return this.component;
    }
}
