/*
 * The app's HTTP request queue: the queue that NetRequestQueueModule's request queue factory makes
 * (the factory makes it with the token provider and the API server's URL; the module calls it the
 * cronet factory). Each request added is sent as an HTTP POST over HttpURLConnection on the
 * queue's background executor, with the timeouts of the queue's network config; its outcome is
 * handed back on the delivery executor. An InnerTube request (BaseInnerTubeRequest) goes with its
 * own URL, headers and body; the body that comes back is parsed by the request (off the main
 * thread) and delivered to it, and an error status goes through the request's parseNetworkError to
 * its listener; a request made for a signed-in identity carries that identity's OAuth token
 * (Authorization: Bearer). A service request (InnerTubeRequest) is sent as its message (what its
 * context applier makes of it, or the request itself), to its URL or else to the API server's
 * endpoint the message names (EndpointMessage), with the token of the identity a message names
 * (IdentityResolver); the body that comes back is delivered to it as
 * bytes. Requests are sent once: no retry, and no response cache.
 */
package unnamed;

import android.util.Log;

import com.google.android.libraries.youtube.net.identity.Identity;
import com.google.android.libraries.youtube.net.identity.IdentityResolver;
import com.google.android.libraries.youtube.net.identity.OAuthToken;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProvider;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public final class HttpRequestQueue implements RequestQueue {
    private static final String TAG = "HttpRequestQueue";
    private final RequestQueueParams params;
    private final OAuthTokenProvider tokenProvider;
    private final String apiServerUrl;

    public HttpRequestQueue(RequestQueueParams params, OAuthTokenProvider tokenProvider, String apiServerUrl) {
        this.params = params;
        this.tokenProvider = tokenProvider;
        this.apiServerUrl = apiServerUrl;
    }

    @Override
    public void add(Object request) {
        Executor executor = (Executor) this.params.defaultExecutorService.orElse(BackgroundExecutor.INSTANCE);
        executor.execute(() -> {
            if (request instanceof BaseInnerTubeRequest) {
                send((BaseInnerTubeRequest) request);
            } else {
                send((InnerTubeRequest) request);
            }
        });
    }

    private void send(BaseInnerTubeRequest request) {
        Executor delivery = this.params.deliveryExecutor;
        try {
            byte[] body = post(request.getUrl(), authorized(request.getHeaders(), request.getIdentity()), request.getBody());
            RawResponse response = new RawResponse(Map.of(), new ResponseBody(List.of(ByteBuffer.wrap(body)), false));
            Object parsed = request.parseNetworkResponseAsync(delivery, response, false).get();
            if (parsed instanceof FailedResult) {
                throw error(((FailedResult) parsed).cause.failure.exception);
            }
            delivery.execute(() -> request.deliverResponse(parsed));
        } catch (Exception e) {
            ServiceError error = request.parseNetworkError(e instanceof ServiceError ? (ServiceError) e : error(e));
            delivery.execute(() -> request.listener.onErrorResponse(error));
        }
    }

    private void send(InnerTubeRequest request) {
        Executor delivery = this.params.deliveryExecutor;
        // A player (watch) request goes as its player request message.
        Object message = request.request instanceof StreamRequest ? ((StreamRequest) request.request).toPlayerRequest()
                : request.contextApplier != null ? request.contextApplier.apply(request.request, null) : request.request;
        String url = request.url != null ? request.url
                : message instanceof EndpointMessage ? this.apiServerUrl + ((EndpointMessage) message).endpoint() : null;
        if (url == null || !(message instanceof MessageLite)) {
            Log.i(TAG, "request " + request.request.getClass().getSimpleName() + " not sent: it names no endpoint");
            delivery.execute(() -> request.deliverError(new ServiceError()));
            return;
        }
        try {
            byte[] body = post(url, authorized(Map.of(), message instanceof IdentityResolver
                    ? ((IdentityResolver) message).getIdentity() : null), ((MessageLite) message).toByteArray());
            delivery.execute(() -> request.deliverResponse(body));
        } catch (Exception e) {
            ServiceError error = e instanceof ServiceError ? (ServiceError) e : error(e);
            delivery.execute(() -> request.deliverError(error));
        }
    }

    /** The headers with the OAuth token of identity, when it is a signed-in one. */
    private Map<String, String> authorized(Map<String, String> headers, Identity identity) {
        Map<String, String> all = new HashMap<>(headers);
        if (identity != null && !identity.isPseudonymous()) {
            OAuthToken token = this.tokenProvider.getToken(identity);
            if (token.isSuccessful()) {
                all.put("Authorization", "Bearer " + token.getToken());
            }
        }
        return all;
    }

    /** Posts body to url; the answer's body, or an HttpStatusError with it for a status of 300 and up. */
    private byte[] post(String url, Map headers, byte[] body) throws IOException, HttpStatusError {
        HttpClientConfig config = this.params.volleyNetworkConfig.httpConfig;
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(config.connectTimeoutMs);
            connection.setReadTimeout(config.readTimeoutMs);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            Map<String, String> allHeaders = new HashMap<>(headers);
            allHeaders.putIfAbsent("Content-Type", "application/x-protobuf");
            allHeaders.forEach(connection::setRequestProperty);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int status = connection.getResponseCode();
            Log.i(TAG, "POST " + url + ": " + status);
            byte[] answer = readAll(status < 400 ? connection.getInputStream() : connection.getErrorStream());
            if (status >= 300) {
                throw new HttpStatusError(status, answer);
            }
            return answer;
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return out.toByteArray();
        }
    }

    private static ServiceError error(Throwable cause) {
        ServiceError error = new ServiceError();
        error.initCause(cause);
        return error;
    }
}
