/*
 * The drag command an elements Command carries (DragCommandHandler): the uri that is dragged
 * (presence bit 1), the command run on a long press, or at once when there is no uri (bit 2), the
 * tracking params of the dragged element (bit 4) and the elements spec its drag shadow is rendered
 * from (bit 8). flags holds the presence bits. No file shows the wire numbers: the fields are 1 to
 * 4 in the order of their presence bits, and commandExtension takes 0, as the other extensions of
 * a Command do. The tracking params are the app's own byte string, which no message field takes,
 * so like VisualElementProto's payload it stays out of the message info.
 */
package unnamed;

import com.google.protobuf.WireFormat;
import com.google.protos.youtube.elements.CommandOuterClass;

public final class DragCommand extends GeneratedMessageLite {
    public static final DragCommand DEFAULT_INSTANCE;
    public static final GeneratedExtension commandExtension;
    public int flags;
    public String uri = "";
    public CommandOuterClass.Command command;
    public ImmutableByteString trackingParams = ImmutableByteString.d;
    public ElementsSpec elementsSpec;
    private byte memoizedIsInitialized = (byte) 2;

    private DragCommand() {
    }

    static {
        DragCommand instance = new DragCommand();
        DEFAULT_INSTANCE = instance;
        commandExtension = GeneratedMessageLite.newSingularGeneratedExtension(CommandOuterClass.Command.DEFAULT_INSTANCE,
                instance, instance, null, 0, WireFormat.FieldType.MESSAGE, DragCommand.class);
        GeneratedMessageLite.registerDefaultInstance(DragCommand.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0004\u0003\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1009\u0001\u0004\u1009\u0003",
                    new Object[]{"flags", "uri", "command", "elementsSpec"});
            case NEW_MUTABLE_INSTANCE -> new DragCommand();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DragCommand.class);
            default -> null;
        };
    }
}
