/*
 * One action of the offline orchestration, as the offline store takes it (OfflineStore.update):
 * its type (field 1, presence bit 1), the entity key it acts on (field 2, bit 2) and its extension
 * (field 3, bit 4), which carries what the action writes. No file shows the wire numbers: they
 * follow the order of the presence bits DrmSessionExpirationUpdater sets.
 */
package unnamed;

public final class ActionItem extends GeneratedMessageLite {
    public static final ActionItem DEFAULT_INSTANCE;
    public int bitField0;
    public int type;
    public String entityKey = "";
    public ActionExtension extension;
    private byte memoizedIsInitialized = (byte) 2;

    private ActionItem() {
    }

    static {
        ActionItem instance = new ActionItem();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ActionItem.class, instance);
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
                    "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1008\u0001\u0003\u1009\u0002",
                    new Object[] {"bitField0", "type", "entityKey", "extension"});
            case NEW_MUTABLE_INSTANCE -> new ActionItem();
            case NEW_BUILDER -> new ActionItemBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ActionItem.class);
            default -> null;
        };
    }
}
