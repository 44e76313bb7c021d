/*
 * The extension of a player config's settings (PlayerConfigSettings) that the screen interaction
 * logger reads when it logs a screen: its metadata may override the screen's visual element type.
 * No file shows the wire numbers: metadata is field 1 and the extension is number 1 of the
 * settings.
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class ExperimentExtension extends GeneratedMessageLite {
    public static final ExperimentExtension DEFAULT_INSTANCE;
    public static final ExperimentExtension defaultInstance;
    public int bitField;
    public ScreenMetadataInfo metadata;
    private byte memoizedIsInitialized = (byte) 2;

    private ExperimentExtension() {
    }

    static {
        ExperimentExtension instance = new ExperimentExtension();
        DEFAULT_INSTANCE = instance;
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ExperimentExtension.class, instance);
    }

    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension extension =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigSettings.DEFAULT_INSTANCE,
                    DEFAULT_INSTANCE, DEFAULT_INSTANCE, null, 1, WireFormat.FieldType.MESSAGE,
                    ExperimentExtension.class);

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case GET_MEMOIZED_IS_INITIALIZED -> this.memoizedIsInitialized;
            case SET_MEMOIZED_IS_INITIALIZED -> {
                memoizedIsInitialized = obj != null ? (byte) 1 : (byte) 0;
                yield null;
            }
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000",
                    new Object[] {"bitField", "metadata"});
            case NEW_MUTABLE_INSTANCE -> new ExperimentExtension();
            case NEW_BUILDER -> new MessageBuilder(DEFAULT_INSTANCE) {};
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(ExperimentExtension.class);
            default -> null;
        };
    }
}
