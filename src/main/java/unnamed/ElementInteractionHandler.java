/*
 * Handles an element's interactions (the interaction handler of its ElementsConfig): what
 * ElementPresenter builds it with from InteractionDependencies and the bind, kept for the element.
 */
package unnamed;

public final class ElementInteractionHandler {
    public final EventSink eventSink;
    /** The command dispatcher its commands go to (a CommandDispatcher). */
    public final Object dispatcher;
    public final RequestService requestService;
    public final CalloutHandler calloutHandler;
    public final InteractionReporter reporter;
    public final InteractionLogger interactionLogger;
    public final Object extras;
    public final VisualElementContainer parentNode;

    public ElementInteractionHandler(EventSink eventSink, Object dispatcher, RequestService requestService,
            CalloutHandler calloutHandler, InteractionReporter reporter, InteractionLogger interactionLogger,
            Object extras, VisualElementContainer parentNode) {
        this.eventSink = eventSink;
        this.dispatcher = dispatcher;
        this.requestService = requestService;
        this.calloutHandler = calloutHandler;
        this.reporter = reporter;
        this.interactionLogger = interactionLogger;
        this.extras = extras;
        this.parentNode = parentNode;
    }
}
