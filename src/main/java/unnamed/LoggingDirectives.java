/*
 * The logging directives of an element node (YouTube logging properties): where its element goes
 * (boundsInfo, presence bit 8) and which interactions it logs (interactionTypes). No file shows the
 * wire numbers, so the fields are numbered in the order their users name them: boundsInfo is 1,
 * interactionTypes 2 (its presence bit, which no file reads, is 0x10), and the visibility
 * settings 3 (presence bit 2, as ElementsVisibilityLogger sets it). LoggingPropertiesConverter also
 * reads the metadata (field 4; its presence bit, which no file reads, is 0x20) and asks for a
 * visibility tracker with presence bit 0x40.
 */
package unnamed;

public final class LoggingDirectives extends GeneratedMessageLite {
    public static final LoggingDirectives DEFAULT_INSTANCE;
    public int bitField;
    public BoundsInfo boundsInfo;
    public InteractionTypes interactionTypes;
    public VisibilitySettings visibilitySettings;
    public LoggingMetadata metadata;
    private byte memoizedIsInitialized = (byte) 2;

    private LoggingDirectives() {
    }

    static {
        LoggingDirectives instance = new LoggingDirectives();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(LoggingDirectives.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE, "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u1009\u0003\u0002\u1009\u0004\u0003\u1009\u0001\u0004\u1009\u0005",
                    new Object[]{"bitField", "boundsInfo", "interactionTypes", "visibilitySettings", "metadata"});
            case NEW_MUTABLE_INSTANCE -> new LoggingDirectives();
            case NEW_BUILDER -> new LoggingDirectivesBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(LoggingDirectives.class);
            default -> null;
        };
    }
}
