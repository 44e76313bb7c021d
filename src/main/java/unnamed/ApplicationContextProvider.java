/*
 * The component's binding of the application Context: component is the AppComponent it reads,
 * module that component's context holder; get() gives the Context. It is a provider binding (ComponentProvider)
 * too: BackgroundTransitionerFactory hands it to the transitioner as the app context's provider.
 */
package unnamed;

public final class ApplicationContextProvider implements BindingProvider, ComponentProvider {
    public final AppComponent component;
    public final ContextHolder module;

    public ApplicationContextProvider(AppComponent component) {
        this.component = component;
        this.module = component.module;
    }

    @Override
    public final Object get() {
        return this.module.context;
    }
}
