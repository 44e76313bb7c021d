/*
 * Whether the mini app has focus, stored under its key (/miniapp/has_focus): the key (presence
 * bit 1) and the focus value (bit 2). No file shows its wire numbers: the fields are numbered in the order its users name them (1, 2).
 */
package unnamed;

public final class FocusMessage extends GeneratedMessageLite {
    public static final FocusMessage DEFAULT_INSTANCE;
    public int bitField;
    public String key = "";
    public boolean hasFocus;

    private FocusMessage() {
    }

    static {
        FocusMessage instance = new FocusMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(FocusMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1007\u0001",
                    new Object[] {"bitField", "key", "hasFocus"});
            case NEW_MUTABLE_INSTANCE -> new FocusMessage();
            case NEW_BUILDER -> new FocusMessageBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(FocusMessage.class);
            default -> null;
        };
    }
}
