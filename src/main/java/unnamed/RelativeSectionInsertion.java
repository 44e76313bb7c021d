/*
 * A section insertion relative to a target section (SectionInsertion case 2): the target's id
 * (presence bit 1) and the place, 1 before it or 2 after it. No file shows the wire numbers: they
 * follow the order the inserter names them, sectionTargetId 1, position 2.
 */
package unnamed;

public final class RelativeSectionInsertion extends GeneratedMessageLite {
    public static final RelativeSectionInsertion DEFAULT_INSTANCE;
    public int bitField;
    public String sectionTargetId = "";
    public int position;
    private byte memoizedIsInitialized = (byte) 2;

    private RelativeSectionInsertion() {
    }

    static {
        RelativeSectionInsertion instance = new RelativeSectionInsertion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(RelativeSectionInsertion.class, instance);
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
                    "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001",
                    new Object[] {"bitField", "sectionTargetId", "position"});
            case NEW_MUTABLE_INSTANCE -> new RelativeSectionInsertion();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(RelativeSectionInsertion.class);
            default -> null;
        };
    }
}
