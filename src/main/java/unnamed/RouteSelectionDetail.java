/*
 * Which route of the chooser was picked (RouteListManager.logRouteSelection): its zero-based index
 * (presence bit 8) and where it was picked (source, bit 4). No file shows the wire numbers, so
 * they follow the order in which the code sets the fields: index 1, source 2.
 */
package unnamed;

public final class RouteSelectionDetail extends GeneratedMessageLite {
    public static final RouteSelectionDetail defaultInstance;
    public int bitField;
    public int index;
    public int source;

    private RouteSelectionDetail() {
    }

    static {
        RouteSelectionDetail instance = new RouteSelectionDetail();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(RouteSelectionDetail.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0003\u0002\u1004\u0002",
                    new Object[] {"bitField", "index", "source"});
            case NEW_MUTABLE_INSTANCE -> new RouteSelectionDetail();
            case NEW_BUILDER -> new RouteSelectionDetailBuilder();
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(RouteSelectionDetail.class);
            default -> null;
        };
    }
}
