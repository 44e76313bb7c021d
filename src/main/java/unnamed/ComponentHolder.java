package unnamed;

/**
 * Holds a component for the code that reaches it later: component is the component itself;
 * providerHolder, when set, is the holder of the provider its bindings come from.
 */
public final class ComponentHolder implements ComponentWrapper {
    public final Object component;
    public Object providerHolder;

    public ComponentHolder(Object component) {
        this.component = component;
    }
}
