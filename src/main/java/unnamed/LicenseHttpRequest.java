/*
 * A provisioning request to url (which already carries signedRequest and cpn) whose raw response
 * bytes, or error, go to the listener. The request queue sends it under trafficTag.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;

public final class LicenseHttpRequest {
    public final String url;
    public final ServiceListener listener;
    public NetworkTrafficTag trafficTag = NetworkTrafficTag.UNKNOWN;

    public LicenseHttpRequest(String url, ServiceListener listener) {
        this.url = url;
        this.listener = listener;
    }

    public final void setTrafficTag(NetworkTrafficTag trafficTag) {
        this.trafficTag = trafficTag;
    }

    /** Called by the request queue with the response body. */
    public final void deliverResponse(byte[] response) {
        this.listener.onResponse(response);
    }

    /** Called by the request queue when the request failed. */
    public final void deliverError(ServiceError error) {
        this.listener.onErrorResponse(error);
    }
}
