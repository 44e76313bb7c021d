/*
 * The inline playback trigger a Command carries: its type (triggerType, presence bit 1, a
 * TriggerKinds number) and a flag handed on to the view locator (triggerFlag, bit 2). extension is
 * the descriptor under which a Command carries it; the code gives no wire number for it, so 0 keys
 * it, as HandlerCommand.extension. No file shows the wire numbers of its fields: they are numbered
 * 1 and 2 in the order the handler reads them, the type read as an int32 (an enum's wire form).
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class TriggerProto extends GeneratedMessageLite {
    public static final TriggerProto defaultInstance;
    public static final GeneratedExtension extension;
    public int presenceBits;
    public int triggerType;
    public boolean triggerFlag;
    private byte memoizedIsInitialized = (byte) 2;

    private TriggerProto() {
    }

    static {
        TriggerProto instance = new TriggerProto();
        defaultInstance = instance;
        extension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, TriggerProto.class);
        GeneratedMessageLite.registerDefaultInstance(TriggerProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(defaultInstance,
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1007\u0001",
                    new Object[]{"presenceBits", "triggerType", "triggerFlag"});
            case NEW_MUTABLE_INSTANCE -> new TriggerProto();
            case NEW_BUILDER -> new MessageBuilder(defaultInstance) {
            };
            case GET_DEFAULT_INSTANCE -> defaultInstance;
            case GET_PARSER -> getParserForClass(TriggerProto.class);
            default -> null;
        };
    }
}
