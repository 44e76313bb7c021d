/*
 * A section of a response: its items in order (ResponseExtractor.extractFirstCommand scans them).
 * No file shows the wire number: items is field 1.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class SectionRenderer extends GeneratedMessageLite {
    public static final SectionRenderer DEFAULT_INSTANCE;
    public Internal.ProtobufList items = emptyProtobufList();
    private byte memoizedIsInitialized = (byte) 2;

    private SectionRenderer() {
    }

    static {
        SectionRenderer instance = new SectionRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionRenderer.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b",
                    new Object[] {"items", SectionItem.class});
            case NEW_MUTABLE_INSTANCE -> new SectionRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SectionRenderer.class);
            default -> null;
        };
    }
}
