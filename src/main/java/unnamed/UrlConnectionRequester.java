/*
 * A Requester that sends a NetRequest itself, over HttpURLConnection, on the calling thread: the
 * request's method, url and body (with its content type) go out, and the answer's body, as text,
 * goes to the callback's onResponse; a transport failure or a status of 400 or more goes to its
 * onError. It answers before it returns, as LoungeTokenBatchLoader expects of its requester.
 */
package unnamed;

import com.google.android.libraries.youtube.net.request.Requester;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public final class UrlConnectionRequester implements Requester {
    @Override
    public void request(Object request, RequestCallback callback) {
        NetRequest netRequest = (NetRequest) request;
        ResponseCallback responses = (ResponseCallback) callback;
        HttpURLConnection connection = null;
        String answer;
        try {
            connection = (HttpURLConnection) new URL(netRequest.url).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(10000);
            connection.setRequestMethod(netRequest.method.name());
            byte[] body = netRequest.body.getBytes();
            if (body != null && body.length > 0) {
                if (netRequest.body.getContentType() != null) {
                    connection.setRequestProperty("Content-Type", netRequest.body.getContentType());
                }
                connection.setDoOutput(true);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status >= 400) {
                throw new IOException("HTTP " + status + " from " + netRequest.url);
            }
            try (InputStream in = connection.getInputStream()) {
                answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            responses.onError(request, e);
            return;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        responses.onResponse(request, answer);
    }
}
