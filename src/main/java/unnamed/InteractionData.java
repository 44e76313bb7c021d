/*
 * The data logged with an interaction: here the cast button's (presence bit 4). No file shows the
 * wire number; it is 1, the only field.
 */
package unnamed;

public final class InteractionData extends GeneratedMessageLite {
    public static final InteractionData DEFAULT_INSTANCE;
    public int presenceBits;
    public CastButtonData castButtonData;

    private InteractionData() {
    }

    static {
        InteractionData instance = new InteractionData();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InteractionData.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0002",
                    new Object[] {"presenceBits", "castButtonData"});
            case NEW_MUTABLE_INSTANCE -> new InteractionData();
            case NEW_BUILDER -> new InteractionDataBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InteractionData.class);
            default -> null;
        };
    }
}
