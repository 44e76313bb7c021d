/*
 * The providers an element's interaction handler is built from (ElementPresenter): the interaction
 * environment, the event sink, the command dispatcher, the request service, the action runner, the
 * callout handler, the reporter and an auxiliary one, in the order the constructor takes them.
 */
package unnamed;

public class InteractionDependencies {
    public final ComponentProvider environmentProvider;
    public final ComponentProvider eventSinkProvider;
    public final ComponentProvider dispatcherProvider;
    public final ComponentProvider requestServiceProvider;
    public final ComponentProvider actionRunnerProvider;
    public final ComponentProvider calloutHandlerProvider;
    public final ComponentProvider reporterProvider;
    public final ComponentProvider auxiliaryProvider;

    public InteractionDependencies(ComponentProvider environmentProvider, ComponentProvider eventSinkProvider,
            ComponentProvider dispatcherProvider, ComponentProvider requestServiceProvider,
            ComponentProvider actionRunnerProvider, ComponentProvider calloutHandlerProvider,
            ComponentProvider reporterProvider, ComponentProvider auxiliaryProvider) {
        this.environmentProvider = environmentProvider;
        this.eventSinkProvider = eventSinkProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.requestServiceProvider = requestServiceProvider;
        this.actionRunnerProvider = actionRunnerProvider;
        this.calloutHandlerProvider = calloutHandlerProvider;
        this.reporterProvider = reporterProvider;
        this.auxiliaryProvider = auxiliaryProvider;
    }
}
