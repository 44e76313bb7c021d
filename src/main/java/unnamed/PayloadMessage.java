/*
 * The payload message a command carries (on the command or on its wrapper), which
 * ByteArrayDeliveryTask hands on as its serialized bytes. No file reads a field of it, so it keeps
 * every field unknown and its bytes are the ones it was parsed from.
 */
package unnamed;

public final class PayloadMessage extends GeneratedMessageLite {
    public static final PayloadMessage DEFAULT_INSTANCE;

    private PayloadMessage() {
    }

    static {
        PayloadMessage instance = new PayloadMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(PayloadMessage.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new PayloadMessage();
            case NEW_BUILDER -> new Builder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(PayloadMessage.class);
            default -> null;
        };
    }
}
