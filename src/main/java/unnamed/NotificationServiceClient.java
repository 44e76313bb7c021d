/*
 * The notifications platform's (Chime's) service client as ServiceClientFactory builds it: the
 * thread payload extractor and the interaction screen helper it works with. (The tree's
 * ServiceClient is another thing, the elements command handler.) No file reads a member yet.
 */
package unnamed;

public final class NotificationServiceClient {
    public final ChimeThreadPayloadExtractor payloadExtractor;
    public final InteractionScreenHelper interactionScreenHelper;

    public NotificationServiceClient(ChimeThreadPayloadExtractor payloadExtractor, InteractionScreenHelper interactionScreenHelper) {
        this.payloadExtractor = payloadExtractor;
        this.interactionScreenHelper = interactionScreenHelper;
    }
}
