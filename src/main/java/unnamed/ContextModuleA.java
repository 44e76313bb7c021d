package unnamed;

/**
 * A context module: the app component that gives the context, and the provider of the value
 * (present or not) read before the context is used.
 */
public final class ContextModuleA {
    public final ComponentProvider appComponent;
    public final ComponentProvider flagProvider;

    public ContextModuleA(ComponentProvider appComponent, ComponentProvider flagProvider) {
        this.appComponent = appComponent;
        this.flagProvider = flagProvider;
    }
}
