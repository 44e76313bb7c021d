/*
 * The component's binding of InteractionDependencies: it keeps the eight providers (which
 * ElementPresenterProvider, ElementsDialogProvider and DragControllerFactory, as its elements
 * module, read one by one) and builds a new InteractionDependencies over them on each get.
 */
package unnamed;

public final class InteractionDependenciesFactory extends InteractionDependencies implements Factory {
    public InteractionDependenciesFactory(ComponentProvider environmentProvider, ComponentProvider eventSinkProvider,
            ComponentProvider dispatcherProvider, ComponentProvider requestServiceProvider,
            ComponentProvider actionRunnerProvider, ComponentProvider calloutHandlerProvider,
            ComponentProvider reporterProvider, ComponentProvider auxiliaryProvider) {
        super(environmentProvider, eventSinkProvider, dispatcherProvider, requestServiceProvider,
                actionRunnerProvider, calloutHandlerProvider, reporterProvider, auxiliaryProvider);
    }

    @Override
    public final InteractionDependencies get() {
        return new InteractionDependencies(environmentProvider, eventSinkProvider, dispatcherProvider,
                requestServiceProvider, actionRunnerProvider, calloutHandlerProvider, reporterProvider, auxiliaryProvider);
    }
}
