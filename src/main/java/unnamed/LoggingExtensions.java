/*
 * The interaction logging params of an endpoint's settings (PlayerConfigSettings): PARENT for the
 * parent screen's, SCREEN for the screen's own. No file shows their numbers: they follow the
 * settings' ExperimentExtension (1) in the order InteractionScreenFactory reads them, 2 and 3.
 * EXTENSION: the logging params of an endpoint (PlayerConfigMessage), number 13 (see
 * ClientDataExtensions).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class LoggingExtensions {
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension PARENT =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigSettings.DEFAULT_INSTANCE,
                    InteractionLoggingParams.DEFAULT_INSTANCE, InteractionLoggingParams.DEFAULT_INSTANCE, null, 2,
                    WireFormat.FieldType.MESSAGE, InteractionLoggingParams.class);
    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension SCREEN =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigSettings.DEFAULT_INSTANCE,
                    InteractionLoggingParams.DEFAULT_INSTANCE, InteractionLoggingParams.DEFAULT_INSTANCE, null, 3,
                    WireFormat.FieldType.MESSAGE, InteractionLoggingParams.class);

    public static final com.google.protobuf.GeneratedMessageLite.GeneratedExtension EXTENSION =
            GeneratedMessageLite.newSingularGeneratedExtension(PlayerConfigMessage.DEFAULT_INSTANCE, LoggingParams.DEFAULT,
                    LoggingParams.DEFAULT, null, 13, WireFormat.FieldType.MESSAGE, LoggingParams.class);

    private LoggingExtensions() {
    }
}
