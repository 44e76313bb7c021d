/*
 * An item insertion relative to an item of a target section (ItemInsertion case 3): the section's
 * id, the pivot item's element id and the place, 1 before the pivot, otherwise after it. No file
 * shows the wire numbers: they follow the order the inserter names them (1 to 3).
 */
package unnamed;

public final class RelativeItemInsertion extends GeneratedMessageLite {
    public static final RelativeItemInsertion DEFAULT_INSTANCE;
    public String sectionTargetId = "";
    public String itemTargetId = "";
    public int position;
    private byte memoizedIsInitialized = (byte) 2;

    private RelativeItemInsertion() {
    }

    static {
        RelativeItemInsertion instance = new RelativeItemInsertion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RelativeItemInsertion.class, instance);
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
                    "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003\u0004",
                    new Object[] {"sectionTargetId", "itemTargetId", "position"});
            case NEW_MUTABLE_INSTANCE -> new RelativeItemInsertion();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RelativeItemInsertion.class);
            default -> null;
        };
    }
}
