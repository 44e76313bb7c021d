/*
 * The parsed bytes of a loaded resource entry; the loader keys its results by the entry's id. No
 * file shows the wire number of the id: it is 1.
 */
package unnamed;

public final class ResourceEntryProto extends GeneratedMessageLite {
    public static final ResourceEntryProto DEFAULT;
    public int bitField;
    public String id = "";

    private ResourceEntryProto() {
    }

    static {
        ResourceEntryProto instance = new ResourceEntryProto();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ResourceEntryProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000",
                    new Object[] {"bitField", "id"});
            case NEW_MUTABLE_INSTANCE -> new ResourceEntryProto();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ResourceEntryProto.class);
            default -> null;
        };
    }
}
