package unnamed;

import com.google.protobuf.WireFormat;

/**
 * A template update: id, dependency ids, template kind (0 to 2), version (presence bit 2) and the
 * payload, whose bytes case is payloadCase 2.
 * EXTENSION is the descriptor under which it is found on UpdateEntry; the code gives no wire number
 * for it, so it is keyed by -1: a number outside the wire range that no parsed field has, distinct
 * from the other update kinds so that each descriptor finds only its own values.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class TemplateUpdate extends GeneratedMessageLite {
    public static final TemplateUpdate DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int bitField;
    public String id = "";
    public ProtoList dependencies = ProtoList.EMPTY;
    public int templateKind;
    public long version;
    public int payloadCase;
    public Object payload;
    private byte memoizedIsInitialized = (byte) 2;

    private TemplateUpdate() {
    }

    static {
        TemplateUpdate instance = new TemplateUpdate();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(UpdateEntry.DEFAULT_INSTANCE, instance,
                instance, null, -1, WireFormat.FieldType.MESSAGE, TemplateUpdate.class);
        GeneratedMessageLite.registerDefaultInstance(TemplateUpdate.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new TemplateUpdate();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(TemplateUpdate.class);
            default -> null;
        };
    }
}
