/*
 * The request that sends a feedback endpoint's token (the dismissal of an item): the request
 * context and identity it is made with, the feedback tokens, the endpoint's click tracking bytes,
 * the playback's cpn, and the media time of an on-demand or a windowed live playback (0 when
 * unset).
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.Identity;

import java.util.ArrayList;
import java.util.List;

public final class FeedbackRequest {
    public final Object requestContext;
    public final Identity identity;
    public final List feedbackTokens = new ArrayList();
    public byte[] clickTrackingParams;
    public String cpn;
    public long vodMediaTime;
    public long liveMediaTime;

    public FeedbackRequest(Object requestContext, Identity identity) {
        this.requestContext = requestContext;
        this.identity = identity;
    }
}
