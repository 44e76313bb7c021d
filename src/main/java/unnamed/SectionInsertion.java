/*
 * A request to insert sections (InsertOperation) into a section list, by one of two cases: 2
 * relative to a target section (RelativeSectionInsertion, INSERT_BY_RELATIVE_POSITION_IN_SECTION_LIST),
 * 3 at a fixed place (SectionPosition, INSERT_BY_POSITION_IN_SECTION_LIST); 0 when none is set. No
 * file shows the number of sections: it is field 1.
 */
package unnamed;

import com.google.protobuf.Internal;

public final class SectionInsertion extends GeneratedMessageLite {
    public static final SectionInsertion DEFAULT_INSTANCE;
    public Internal.ProtobufList sections = emptyProtobufList();
    public int insertionCase;
    public Object insertion;
    private byte memoizedIsInitialized = (byte) 2;

    private SectionInsertion() {
    }

    static {
        SectionInsertion instance = new SectionInsertion();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(SectionInsertion.class, instance);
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
                    "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u001b\u0002\u003c\u0000\u0003\u003c\u0000",
                    new Object[] {"insertion", "insertionCase", "sections", InsertOperation.class, RelativeSectionInsertion.class, SectionPosition.class});
            case NEW_MUTABLE_INSTANCE -> new SectionInsertion();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(SectionInsertion.class);
            default -> null;
        };
    }
}
