/*
 * A bottom sheet renderer: an item of a response (ResponseItem), the extension of a section item
 * (number 1: no file shows it) and the sheet of a container item. No file shows fields of its own.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class SheetRenderer extends GeneratedMessageLite implements ResponseItem {
    public static final SheetRenderer DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    private byte memoizedIsInitialized = (byte) 2;

    private SheetRenderer() {
    }

    static {
        SheetRenderer instance = new SheetRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SheetRenderer.class, instance);
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(SectionItem.DEFAULT_INSTANCE, instance,
                instance, null, 1, WireFormat.FieldType.MESSAGE, SheetRenderer.class);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new SheetRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SheetRenderer.class);
            default -> null;
        };
    }
}
