/*
 * Handles the browse requests of the browse service: the sender sends them, the processor
 * processes their responses in the given proto session, and the two converters turn requests and
 * responses into the forms sent and handed on.
 */
package unnamed;

public final class BrowseResponseHandler {
    public final RequestSender sender;
    public final ResponseProcessor processor;
    public final ProtoSession session;
    public final BrowseRequestConverter requestConverter;
    public final BrowseResponseConverter responseConverter;

    public BrowseResponseHandler(RequestSender sender, ResponseProcessor processor, ProtoSession session,
            BrowseRequestConverter requestConverter, BrowseResponseConverter responseConverter) {
        this.sender = sender;
        this.processor = processor;
        this.session = session;
        this.requestConverter = requestConverter;
        this.responseConverter = responseConverter;
    }
}
