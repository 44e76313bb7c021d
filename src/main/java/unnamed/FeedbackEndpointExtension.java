/*
 * The extension of CommandEndpoint that carries a FeedbackEndpoint. No file shows its number, so
 * it takes 1 (FeedbackActionEndpoint.actionEndpoint takes 2). On the command path (a command,
 * PlayerConfigMessage, as responses carry it) the same endpoint is the extension command, which
 * takes 25, the next after the command's other extensions (1 to 24).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FeedbackEndpointExtension {
    public static final RuntimeExtension feedbackEndpoint = new RuntimeExtension(CommandEndpoint.DEFAULT_INSTANCE,
            FeedbackEndpoint.DEFAULT_INSTANCE, FeedbackEndpoint.DEFAULT_INSTANCE,
            new RuntimeExtensionDescriptor(null, 1, WireFormat.FieldType.MESSAGE, false, false));
    public static final GeneratedMessageLite.GeneratedExtension command = GeneratedMessageLite.newSingularGeneratedExtension(
            PlayerConfigMessage.DEFAULT_INSTANCE, FeedbackEndpoint.DEFAULT_INSTANCE, FeedbackEndpoint.DEFAULT_INSTANCE, null, 25,
            WireFormat.FieldType.MESSAGE, FeedbackEndpoint.class);

    private FeedbackEndpointExtension() {
    }
}
