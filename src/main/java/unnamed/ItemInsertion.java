/*
 * A request to insert items (contents: element payloads) into a section list, by one of three
 * cases: 2 by place in a section (SectionPositionInsertion), 3 relative to an item of a section
 * (RelativeItemInsertion), 4 after the last visible item; 0 when none is set. No file shows the
 * number of contents (field 1 here) nor a message of case 4, which carries nothing the code reads,
 * so case 4 is not parsed.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class ItemInsertion extends GeneratedMessageLite {
    public static final ItemInsertion DEFAULT_INSTANCE;
    public Internal.ProtobufList contents = emptyProtobufList();
    public int insertionCase;
    public Object insertion;
    private byte memoizedIsInitialized = (byte) 2;

    private ItemInsertion() {
    }

    static {
        ItemInsertion instance = new ItemInsertion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ItemInsertion.class, instance);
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
                    "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u003c\u0000\u0003\u003c\u0000",
                    new Object[] {"insertion", "insertionCase", "contents", ExtensionPayloadData.class, SectionPositionInsertion.class, RelativeItemInsertion.class});
            case NEW_MUTABLE_INSTANCE -> new ItemInsertion();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ItemInsertion.class);
            default -> null;
        };
    }
}
