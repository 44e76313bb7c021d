/*
 * The key of a stored entity, as OfflinePlayerLoader builds it to look up an offline video:
 * the key mode (presence bit 2), the entity type (bit 1; 119 is an offline video) and the entity id
 * (bit 8, the UTF-8 bytes of the video id). EntityKeySerializer gives its bytes.
 * No file shows its wire numbers: the fields are numbered in the order its users name them, 1 to 3.
 */
package unnamed;

public final class EntityKey extends GeneratedMessageLite {
    public static final EntityKey DEFAULT;
    public static final EntityKey DEFAULT_INSTANCE;
    public int bitField0_;
    public int mode;
    public long entityType;
    public com.google.protobuf.ByteString entityId = com.google.protobuf.ByteString.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private EntityKey() {
    }

    static {
        EntityKey instance = new EntityKey();
        DEFAULT = instance;
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(EntityKey.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1004\u0001\u0002\u1002\u0000\u0003\u100a\u0003", new Object[] {"bitField0_", "mode", "entityType", "entityId"});
            case NEW_MUTABLE_INSTANCE -> new EntityKey();
            case NEW_BUILDER -> new EntityKeyBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(EntityKey.class);
            default -> null;
        };
    }
}
