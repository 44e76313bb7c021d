/*
 * What a click on the cast button logs: the click type (presence bit 1), the connection state
 * (bit 4) and the device state (bit 0x20). No file shows the wire numbers, so they follow the order
 * in which the button sets the fields: clickType 1, connectionState 2, deviceState 3.
 */
package unnamed;

public final class CastButtonData extends GeneratedMessageLite {
    public static final CastButtonData DEFAULT_INSTANCE;
    public int presenceBits;
    public int clickType;
    public int connectionState;
    public int deviceState;

    private CastButtonData() {
    }

    static {
        CastButtonData instance = new CastButtonData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CastButtonData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0002"
                            + "\u0003\u1004\u0005",
                    new Object[] {"presenceBits", "clickType", "connectionState", "deviceState"});
            case NEW_MUTABLE_INSTANCE -> new CastButtonData();
            case NEW_BUILDER -> new CastButtonDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(CastButtonData.class);
            default -> null;
        };
    }
}
