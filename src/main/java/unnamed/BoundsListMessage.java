/*
 * A player config extension that holds a list of player configs (configs), which ExtensionRewriter
 * gives the outer config's bounds one by one. No file shows the wire numbers: configs is field 1,
 * the extension number 8.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class BoundsListMessage extends GeneratedMessageLite {
    public static final BoundsListMessage DEFAULT_INSTANCE;
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension;
    public ProtoList configs = ProtoList.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private BoundsListMessage() {
    }

    static {
        BoundsListMessage instance = new BoundsListMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(BoundsListMessage.class, instance);
        extension = GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE,
                instance, instance, null, 8, WireFormat.FieldType.MESSAGE, BoundsListMessage.class);
    }

    /** The shared empty list a repeated field starts from. */
    public static ProtoList emptyProtobufList() {
        return ProtoList.EMPTY;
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
                    "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"configs", PlayerConfigMessage.class});
            case NEW_MUTABLE_INSTANCE -> new BoundsListMessage();
            case NEW_BUILDER -> new BoundsListBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(BoundsListMessage.class);
            default -> null;
        };
    }
}
