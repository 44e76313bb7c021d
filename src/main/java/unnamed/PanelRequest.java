/*
 * A panel request on RequestBase: "get_panel", or "streaming_panel" when the response streams. It
 * keeps one builder of its PanelRequestMessage (getBuilder, and the body it sends) and what the
 * panel service sets on it before a send: the continuation token, the request parameters, the
 * engagement type and the engagement message fetched for the account path, the phase and the
 * parameter codecs. The last constructor argument (1 or 3) is taken as the request's priority.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.Optional;

public final class PanelRequest extends ServiceRequest {
    private final PanelRequestBuilder builder = (PanelRequestBuilder) PanelRequestMessage.DEFAULT_INSTANCE.newBuilderForType();
    public String continuation = "";
    public Object requestParams;
    public EngagementType engagementType;
    public EngagementMessage engagement;
    public int phase;
    public ElementsMaterializer codecs;

    public PanelRequest(String path, RequestHeaders headers, Identity identity, boolean streaming, int priority) {
        super(path, headers, identity, priority, streaming, Optional.empty(), null, null, false, 1);
    }

    public final PanelRequestBuilder getBuilder() {
        return this.builder;
    }

    @Override
    public final MessageBuilder buildBody() {
        return this.builder;
    }

    @Override
    public final void clearState() {
    }
}
