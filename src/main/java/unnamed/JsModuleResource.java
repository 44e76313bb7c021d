package unnamed;

/**
 * One module of a JS module update: id, dependency ids, version (presence bit 4) and content.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class JsModuleResource extends GeneratedMessageLite {
    public static final JsModuleResource DEFAULT_INSTANCE;
    public int bitField;
    public String id = "";
    public ProtoList dependencies = ProtoList.EMPTY;
    public long version;
    public ProtoBytes content = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private JsModuleResource() {
    }

    static {
        JsModuleResource instance = new JsModuleResource();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(JsModuleResource.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case NEW_MUTABLE_INSTANCE -> new JsModuleResource();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(JsModuleResource.class);
            default -> null;
        };
    }
}
