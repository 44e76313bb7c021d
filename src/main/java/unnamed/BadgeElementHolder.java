/*
 * The element of an overlay badge, carried on the badge's renderer (AdExtensionDetails) as its
 * extension: element (presence bit 1). No file shows the numbers: the element is field 1, the
 * extension 16 of AdExtensionDetails (after TimingExtensions' 15).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class BadgeElementHolder extends GeneratedMessageLite {
    public static final BadgeElementHolder DEFAULT_INSTANCE;
    public static final BadgeElementHolder defaultInstance;
    public static final GeneratedMessageLite.GeneratedExtension extension;
    public int presentBits;
    public ElementProto element;
    private byte memoizedIsInitialized = (byte) 2;

    private BadgeElementHolder() {
    }

    static {
        BadgeElementHolder instance = new BadgeElementHolder();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(BadgeElementHolder.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(AdExtensionDetails.DEFAULT_INSTANCE, instance,
                instance, null, 16, WireFormat.FieldType.MESSAGE, BadgeElementHolder.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[]{"presentBits", "element"});
            case NEW_MUTABLE_INSTANCE -> new BadgeElementHolder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BadgeElementHolder.class);
            default -> null;
        };
    }
}
