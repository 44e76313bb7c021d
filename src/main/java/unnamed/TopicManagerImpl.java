/*
 * Keeps the app's messaging registration: each new messaging token is registered with the API
 * server (its endpoint notification/register, the token as the request's one string) through the
 * app's request queue; a failed registration is noted in the log.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.net.service.ServiceListeners;
import com.google.protobuf.Empty;
import com.google.protobuf.StringValue;

import java.util.Collections;

public final class TopicManagerImpl implements TopicManager {
    private final RequestQueue requestQueue;
    private final String registrationUrl;

    public TopicManagerImpl(RequestQueue requestQueue, String registrationUrl) {
        this.requestQueue = requestQueue;
        this.registrationUrl = registrationUrl;
    }

    @Override
    public void onNewToken(String token) {
        InnerTubeRequest request = new InnerTubeRequest(StringValue.of(token), Empty.getDefaultInstance(),
                ServiceListeners.create(response -> {
                }, error -> Log.w("TopicManager", "messaging token not registered", error)),
                null, null, Collections.emptySet(), null, true);
        request.url = this.registrationUrl;
        this.requestQueue.add(request);
    }
}
