/*
 * A section to insert into a section list: its content under presence bit 32 (sectionContent). No
 * file shows the wire number: sectionContent is field 1, with the presence bit its writer sets.
 */
package unnamed;

public final class InsertOperation extends GeneratedMessageLite {
    public static final InsertOperation DEFAULT_INSTANCE;
    public int bitField;
    public SectionContent sectionContent;
    private byte memoizedIsInitialized = (byte) 2;

    private InsertOperation() {
    }

    static {
        InsertOperation instance = new InsertOperation();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(InsertOperation.class, instance);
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
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0005",
                    new Object[] {"bitField", "sectionContent"});
            case NEW_MUTABLE_INSTANCE -> new InsertOperation();
            case NEW_BUILDER -> new InsertOperationBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(InsertOperation.class);
            default -> null;
        };
    }
}
