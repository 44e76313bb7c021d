package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Internal;

/**
 * The identities an Elements serving context is for: their ids (field 1, packed).
 */
public final class IdentityList extends ProtoLists {
    public static final IdentityList DEFAULT_INSTANCE = new IdentityList();
    public static final IdentityList defaultInstance = DEFAULT_INSTANCE;

    public Internal.LongList ids = emptyLongList();

    static {
        GeneratedMessageLite.registerDefaultInstance(IdentityList.class, DEFAULT_INSTANCE);
    }

    private IdentityList() {
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case BUILD_MESSAGE_INFO:
                return newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001%",
                        new Object[] {"ids"});
            case NEW_MUTABLE_INSTANCE:
                return new IdentityList();
            case NEW_BUILDER:
                return new IdentityListBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                return getParserForClass(IdentityList.class);
            default:
                return null;
        }
    }
}
