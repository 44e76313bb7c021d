/*
 * One resource of an elements resource group: its id, by which the resource factory loads its
 * entry, and its type (a ResourceTypes number; the embedded group loader loads type 5). No file
 * shows the wire numbers: id is 1 and type 2, in the order the loader tasks name them.
 */
package unnamed;

public final class ResourceProto extends GeneratedMessageLite {
    public static final ResourceProto DEFAULT;
    public int bitField;
    public String id = "";
    public int type;

    private ResourceProto() {
    }

    static {
        ResourceProto instance = new ResourceProto();
        DEFAULT = instance;
        GeneratedMessageLite.registerDefaultInstance(ResourceProto.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED -> null;
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT, "\u0001\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u1008\u0000\u0002\u1004\u0001",
                    new Object[] {"bitField", "id", "type"});
            case NEW_MUTABLE_INSTANCE -> new ResourceProto();
            case GET_DEFAULT_INSTANCE -> DEFAULT;
            case GET_PARSER -> getParserForClass(ResourceProto.class);
            default -> null;
        };
    }
}
