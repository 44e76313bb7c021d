package unnamed;

/**
 * Builds a RouteSelectionDetail; it starts from the shared default instance.
 */
public final class RouteSelectionDetailBuilder extends MessageBuilder {
    public RouteSelectionDetailBuilder() {
        super(RouteSelectionDetail.defaultInstance);
    }
}
