/*
 * The fixed place of a section insertion (SectionInsertion case 3): 1 at the start of the list, 2 at
 * its end. No file shows the wire number: position is field 1.
 */
package unnamed;

public final class SectionPosition extends GeneratedMessageLite {
    public static final SectionPosition DEFAULT_INSTANCE;
    public int position;
    private byte memoizedIsInitialized = (byte) 2;

    private SectionPosition() {
    }

    static {
        SectionPosition instance = new SectionPosition();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionPosition.class, instance);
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
                    "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0004",
                    new Object[] {"position"});
            case NEW_MUTABLE_INSTANCE -> new SectionPosition();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SectionPosition.class);
            default -> null;
        };
    }
}
