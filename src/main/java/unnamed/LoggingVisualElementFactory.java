/*
 * Makes the interaction handler of an elements config for a given interaction logger (what
 * DragController gives the config of its overlay): the same eight providers as
 * InteractionDependencies, in the same order, and the handler ElementPresenter builds from them,
 * with no extras and no parent logging node.
 */
package unnamed;

public final class LoggingVisualElementFactory extends InteractionDependencies {
    public LoggingVisualElementFactory(ComponentProvider environmentProvider, ComponentProvider eventSinkProvider,
            ComponentProvider dispatcherProvider, ComponentProvider requestServiceProvider,
            ComponentProvider actionRunnerProvider, ComponentProvider calloutHandlerProvider,
            ComponentProvider reporterProvider, ComponentProvider auxiliaryProvider) {
        super(environmentProvider, eventSinkProvider, dispatcherProvider, requestServiceProvider,
                actionRunnerProvider, calloutHandlerProvider, reporterProvider, auxiliaryProvider);
    }

    /** Reads the providers again on each call, as ElementPresenter does on each bind. */
    public final ElementInteractionHandler create(InteractionLogger interactionLogger) {
        interactionLogger.getClass();
        environmentProvider.get();
        EventSink eventSink = (EventSink) eventSinkProvider.get();
        Object dispatcher = dispatcherProvider.get();
        RequestService requestService = (RequestService) requestServiceProvider.get();
        actionRunnerProvider.get();
        CalloutHandler calloutHandler = (CalloutHandler) calloutHandlerProvider.get();
        InteractionReporter reporter = (InteractionReporter) reporterProvider.get();
        reporter.getClass();
        return new ElementInteractionHandler(eventSink, dispatcher, requestService, calloutHandler, reporter,
                interactionLogger, null, null);
    }
}
