package unnamed;

import com.google.protobuf.WireFormat;

/**
 * A JS module update: its modules (JsModuleResource), and the certificate that signs them with its
 * id and flag.
 * EXTENSION is the descriptor under which it is found on UpdateEntry; the code gives no wire number
 * for it, so it is keyed by -5: a number outside the wire range that no parsed field has, distinct
 * from the other update kinds so that each descriptor finds only its own values.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class JsModuleUpdate extends GeneratedMessageLite {
    public static final JsModuleUpdate DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public ProtoList modules = ProtoList.EMPTY;
    public String certificateId = "";
    public boolean certificateFlag;
    public ProtoBytes certificate = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private JsModuleUpdate() {
    }

    static {
        JsModuleUpdate instance = new JsModuleUpdate();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(UpdateEntry.DEFAULT_INSTANCE, instance,
                instance, null, -5, WireFormat.FieldType.MESSAGE, JsModuleUpdate.class);
        GeneratedMessageLite.registerDefaultInstance(JsModuleUpdate.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new JsModuleUpdate();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(JsModuleUpdate.class);
            default -> null;
        };
    }
}
