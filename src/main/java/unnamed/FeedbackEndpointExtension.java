/*
 * The extension of CommandEndpoint that carries a FeedbackEndpoint. No file shows its number, so
 * it takes 1 (FeedbackActionEndpoint.actionEndpoint takes 2).
 */
package unnamed;

import com.google.protobuf.WireFormat;

public final class FeedbackEndpointExtension {
    public static final bcqg feedbackEndpoint = new bcqg(CommandEndpoint.DEFAULT_INSTANCE,
            FeedbackEndpoint.DEFAULT_INSTANCE, FeedbackEndpoint.DEFAULT_INSTANCE,
            new bcqf(null, 1, WireFormat.FieldType.MESSAGE, false, false));

    private FeedbackEndpointExtension() {
    }
}
