/*
 * What a route picked in the chooser logs (RouteListManager.logRouteSelection): its detail
 * (presence bit 4). No file shows the wire number: detail is field 1.
 */
package unnamed;

public final class RouteSelectionEvent extends GeneratedMessageLite {
    public static final RouteSelectionEvent defaultInstance;
    public int bitField;
    public RouteSelectionDetail detail;

    private RouteSelectionEvent() {
    }

    static {
        RouteSelectionEvent instance = new RouteSelectionEvent();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(RouteSelectionEvent.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0002",
                    new Object[] {"bitField", "detail"});
            case NEW_MUTABLE_INSTANCE -> new RouteSelectionEvent();
            case NEW_BUILDER -> new RouteSelectionEventBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(RouteSelectionEvent.class);
            default -> null;
        };
    }
}
