package unnamed;

/**
 * Builds a RouteSelectionEvent; it starts from the shared default instance.
 */
public final class RouteSelectionEventBuilder extends MessageBuilder {
    public RouteSelectionEventBuilder() {
        super(RouteSelectionEvent.defaultInstance);
    }
}
