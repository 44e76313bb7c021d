/*
 * An item insertion by place in a target section (ItemInsertion case 2): the section's id and the
 * place, 1 at its start, otherwise in place of its items. No file shows the wire numbers:
 * sectionTargetId is field 1, position field 2.
 */
package unnamed;

public final class SectionPositionInsertion extends GeneratedMessageLite {
    public static final SectionPositionInsertion DEFAULT_INSTANCE;
    public String sectionTargetId = "";
    public int position;
    private byte memoizedIsInitialized = (byte) 2;

    private SectionPositionInsertion() {
    }

    static {
        SectionPositionInsertion instance = new SectionPositionInsertion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionPositionInsertion.class, instance);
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
                    "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u0004",
                    new Object[] {"sectionTargetId", "position"});
            case NEW_MUTABLE_INSTANCE -> new SectionPositionInsertion();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SectionPositionInsertion.class);
            default -> null;
        };
    }
}
