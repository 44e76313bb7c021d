package unnamed;

/**
 * A reference to an entity of the pending-purchase store: the pending purchase lists and infos
 * carry one.
 * The message runtime knows it only by its default instance, so its fields are filled by the code
 * that builds it.
 */
public final class EntityReference extends RuntimeMessage implements MessageLiteOrBuilder {
    public static final EntityReference DEFAULT_INSTANCE;
    private byte memoizedIsInitialized = (byte) 2;

    private EntityReference() {
    }

    static {
        EntityReference instance = new EntityReference();
        DEFAULT_INSTANCE = instance;
        RuntimeMessage.registerDefaultInstance(EntityReference.class, instance);
    }

    @Override
    protected final Object dynamicMethod(final MessageOperation methodToInvoke, final Object obj, final Object unusedArg) {
        // Operation ordinals: 0/1 get/set memoized initialization state, 2 message info,
        // 3 new instance, 4 new builder, 5 default instance, 6 parser.
        return switch (methodToInvoke.ordinal()) {
            case 0 -> this.memoizedIsInitialized;
            case 1 -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case 2 -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case 3 -> new EntityReference();
            case 4 -> new EntityReferenceBuilder();
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> getParserForClass(EntityReference.class);
            default -> null;
        };
    }
}
