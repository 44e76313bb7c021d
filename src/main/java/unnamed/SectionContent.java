/*
 * The content of a new section: its items' element payloads (ExtensionPayloadData, what the
 * section list makes its items of). No file shows the wire number: contents is field 1.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class SectionContent extends GeneratedMessageLite {
    public static final SectionContent DEFAULT_INSTANCE;
    public Internal.ProtobufList contents = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private SectionContent() {
    }

    static {
        SectionContent instance = new SectionContent();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionContent.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"contents", ExtensionPayloadData.class});
            case NEW_MUTABLE_INSTANCE -> new SectionContent();
            case NEW_BUILDER -> new SectionContentBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SectionContent.class);
            default -> null;
        };
    }
}
