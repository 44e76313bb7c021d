/*
 * A timed command whose expansion MessageExpander gives: the state e of one entity (presence bit 1
 * of c), then the states f, all at the command's timing. No file shows the wire numbers, so the
 * fields are numbered in the order their users name them: e is 1, f is 2.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ExpandableMessage extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final ExpandableMessage DEFAULT_INSTANCE;
    public int c;
    public EntityState e;
    public Internal.ProtobufList f = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private ExpandableMessage() {
    }

    static {
        ExpandableMessage instance = new ExpandableMessage();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ExpandableMessage.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0001\u0000\u0001\u1009\u0000\u0002\u001b",
                    new Object[]{"c", "e", "f", EntityState.class});
            case NEW_MUTABLE_INSTANCE -> new ExpandableMessage();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(ExpandableMessage.class);
            default -> null;
        };
    }
}
