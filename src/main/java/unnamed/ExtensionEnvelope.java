/*
 * A player config extension that wraps another player config (config; bit 1 of presenceBits marks
 * it set), as ExtensionWrapper does under another number. No file shows the wire numbers: config is
 * field 1, the extension number 9.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ExtensionEnvelope extends GeneratedMessageLite {
    public static final ExtensionEnvelope DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension;
    public int presenceBits;
    public PlayerConfigMessage config;
    private byte memoizedIsInitialized = (byte) 2;

    private ExtensionEnvelope() {
    }

    static {
        ExtensionEnvelope instance = new ExtensionEnvelope();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExtensionEnvelope.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 9, WireFormat.FieldType.MESSAGE, ExtensionEnvelope.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"presenceBits", "config"});
            case NEW_MUTABLE_INSTANCE -> new ExtensionEnvelope();
            case NEW_BUILDER -> new ExtensionEnvelopeBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExtensionEnvelope.class);
            default -> null;
        };
    }
}
