/*
 * An ad request as the slot manager gets it: what is asked (an AdPlaybackRequest or a
 * SlotRequestTrigger) and the request's id.
 */
package unnamed;

public final class AdRequestPayload {
    public final Object request;
    public final AdRequestId requestId;

    public AdRequestPayload(Object request, AdRequestId requestId) {
        this.request = request;
        this.requestId = requestId;
    }
}
