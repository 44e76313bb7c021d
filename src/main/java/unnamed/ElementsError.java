package unnamed;

/**
 * An Elements log entry, an error or warning as the Elements runtime logs it: its log type (a
 * LogType number, presence bit 2), the failing status (bit 64), the age in days of a stale
 * response (bit 8192), the id of a blocklisted resource (bit 32) and a detail text (bit 256).
 * LogEntry, the same message under another name, gives the wire numbers of the log type (2) and
 * the detail (9); the code gives none for the other fields, so the message info lists only those
 * two and parsing keeps the others as unknown fields.
 */
public final class ElementsError extends GeneratedMessageLite {
    public static final ElementsError DEFAULT_INSTANCE;
    public int bitField;
    public int logType;
    public StatusProto status;
    public int ageDays;
    public String resourceId = "";
    public String detail = "";
    /** The id of the error events the entry belongs to (0: none); no wire number is known for it. */
    public int eventId;
    private byte memoizedIsInitialized = (byte) 2;

    private ElementsError() {
    }

    static {
        ElementsError instance = new ElementsError();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ElementsError.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0002\u0000\u0001\u0002\u0009\u0002\u0000\u0000\u0000\u0002\u1004\u0001\u0009\u1008\u0008",
                    new Object[] {"bitField", "logType", "detail"});
            case NEW_MUTABLE_INSTANCE -> new ElementsError();
            case NEW_BUILDER -> new ElementsErrorBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ElementsError.class);
            default -> null;
        };
    }
}
