/*
 * An item of a section renderer (SectionRenderer.items): an extendable message whose renderer is an
 * extension (SheetRenderer.EXTENSION). No file shows fields of its own. (RouteListManager's
 * SectionItem, a route list item built with a flag, is another thing of the same name.)
 */
package unnamed;

public final class SectionItem extends GeneratedMessageLite.ExtendableMessage {
    public static final SectionItem DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private SectionItem() {
    }

    static {
        SectionItem instance = new SectionItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionItem.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new SectionItem();
            case NEW_BUILDER -> new GeneratedMessageLite.ExtendableBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> GeneratedMessageLite.getParserForClass(SectionItem.class);
            default -> null;
        };
    }
}
