/*
 * A mini app's config, as MiniAppInit carries it (config case 44): whether the feature is on,
 * its activity config, its initial state, the command run for each page message type, and the
 * command run on native loading progress, whose presence bit 32 tells MiniAppWebBridge to report
 * loading progress itself. No file shows its wire numbers: the fields are numbered in the order its users name them (1 to 5); the loading progress
 * command's presence bit is the one the bridge reads.
 */
package unnamed;

import com.google.protobuf.MapEntryLite;
import com.google.protobuf.MapFieldLite;
import com.google.protobuf.WireFormat;

public final class MiniAppConfig extends GeneratedMessageLite {
    public static final MiniAppConfig DEFAULT_INSTANCE;
    private static final MapEntryLite COMMANDS_ENTRY = MapEntryLite.newDefaultInstance(WireFormat.FieldType.STRING, "", WireFormat.FieldType.MESSAGE, CommandEndpoint.DEFAULT_INSTANCE);
    public int bitField;
    public boolean featureEnabled;
    public ActivityConfig activityConfig;
    public MiniAppState initialState;
    public MapFieldLite commandsByMessageType = MapFieldLite.emptyMapField();
    public CommandEndpoint loadingProgressCommand;

    private MiniAppConfig() {
    }

    static {
        MiniAppConfig instance = new MiniAppConfig();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(MiniAppConfig.class, instance);
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object unusedArg) {
        return switch (methodToInvoke) {
            case BUILD_MESSAGE_INFO -> newMessageInfo(DEFAULT_INSTANCE,
                    "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0001\u0000\u0000\u0001\u1007\u0000\u0002\u1009\u0001\u0003\u1009\u0002\u0004\u0032\u0005\u1009\u0005",
                    new Object[] {"bitField", "featureEnabled", "activityConfig", "initialState", "commandsByMessageType", COMMANDS_ENTRY, "loadingProgressCommand"});
            case NEW_MUTABLE_INSTANCE -> new MiniAppConfig();
            case NEW_BUILDER -> new MiniAppConfigBuilder();
            case GET_DEFAULT_INSTANCE -> DEFAULT_INSTANCE;
            case GET_PARSER -> getParserForClass(MiniAppConfig.class);
            default -> null;
        };
    }
}
