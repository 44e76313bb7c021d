/*
 * The renderer of an in-feed dynamic section list: the layout whose change triggers a refresh of
 * the list, and the id of the section it targets. No file shows the wire numbers: the fields are
 * numbered by their presence bits (bit 2 is field 2, bit 4 field 3).
 */
package unnamed;

public final class DynamicSectionListRenderer extends GeneratedMessageLite {
    public static final DynamicSectionListRenderer DEFAULT_INSTANCE;
    public int bitField0_;
    public String triggeringLayoutId = "";
    public String targetId = "";
    private byte memoizedIsInitialized = (byte) 2;

    private DynamicSectionListRenderer() {
    }

    static {
        DynamicSectionListRenderer instance = new DynamicSectionListRenderer();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(DynamicSectionListRenderer.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0002\u0003\u0002\u0000\u0000\u0000\u0002\u1008\u0001\u0003\u1008\u0002",
                    new Object[]{"bitField0_", "triggeringLayoutId", "targetId"});
            case NEW_MUTABLE_INSTANCE -> new DynamicSectionListRenderer();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {
            };
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(DynamicSectionListRenderer.class);
            default -> null;
        };
    }
}
