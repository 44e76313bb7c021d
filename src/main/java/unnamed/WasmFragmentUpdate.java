package unnamed;

import com.google.protobuf.WireFormat;

/**
 * A wasm fragment update: id, dependency ids, version (presence bit 4) and content.
 * EXTENSION is the descriptor under which it is found on UpdateEntry; the code gives no wire number
 * for it, so it is keyed by -3: a number outside the wire range that no parsed field has, distinct
 * from the other update kinds so that each descriptor finds only its own values.
 * The wire numbers of its fields are not known, so the message info lists none and parsing keeps
 * every field as an unknown one.
 */
public final class WasmFragmentUpdate extends GeneratedMessageLite {
    public static final WasmFragmentUpdate DEFAULT_INSTANCE;
    public static final GeneratedExtension EXTENSION;
    public int bitField;
    public String id = "";
    public ProtoList dependencies = ProtoList.EMPTY;
    public long version;
    public ProtoBytes content = ProtoBytes.EMPTY;
    private byte memoizedIsInitialized = (byte) 2;

    private WasmFragmentUpdate() {
    }

    static {
        WasmFragmentUpdate instance = new WasmFragmentUpdate();
        DEFAULT_INSTANCE = instance;
        EXTENSION = GeneratedMessageLite.newSingularGeneratedExtension(UpdateEntry.DEFAULT_INSTANCE, instance,
                instance, null, -3, WireFormat.FieldType.MESSAGE, WasmFragmentUpdate.class);
        GeneratedMessageLite.registerDefaultInstance(WasmFragmentUpdate.class, instance);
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
            case NEW_MUTABLE_INSTANCE -> new WasmFragmentUpdate();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(WasmFragmentUpdate.class);
            default -> null;
        };
    }
}
