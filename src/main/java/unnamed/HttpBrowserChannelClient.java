/*
 * The browser channel's HTTP client, with the members its response handlers use: the count of
 * clients made (read before each of their logs) and the count of 200 responses this client got.
 * A client made for a channel URL sends the bind (a POST) and the hanging gets (GETs) there with
 * its headers (and messages as POSTs of a form), and hands each outcome to the request's handler through a CountingResponseHandler;
 * the bodies go to charSink.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class HttpBrowserChannelClient implements BrowserChannelClient {
    public static int counter;

    public int okCount;

    public final CharBufferSink charSink = new CharBufferSink();
    public final Map headers = new HashMap();
    public final String url;
    /** True until a bind went through; set again when the server asks for the credentials anew. */
    public boolean bindPending = true;
    /** Whether a 401 on bind is an UnauthorizedException (else an unexpected response). */
    public final boolean failOnUnauthorized;
    /** Gives the request state whose credentials a refused bind marks for renewal. */
    public final ComponentProvider requestStateProvider;

    public HttpBrowserChannelClient() {
        this(null, new HashMap(), false, null);
    }

    public HttpBrowserChannelClient(String url, Map headers, boolean failOnUnauthorized, ComponentProvider requestStateProvider) {
        counter++;
        this.url = url;
        this.headers.putAll(headers);
        this.failOnUnauthorized = failOnUnauthorized;
        this.requestStateProvider = requestStateProvider;
    }

    public final void sendBindRequest(Map headers, HttpResponseHandler handler) {
        send("POST", headers, "", handler);
    }

    public final void sendHangingGet(Map headers, HttpResponseHandler handler) {
        send("GET", headers, null, handler);
    }

    /** Sends messages to the channel: a POST of the form (count, then reqN__sc and reqN_ values). */
    public final void sendMessages(Map headers, String form, HttpResponseHandler handler) {
        send("POST", headers, form, handler);
    }

    private void send(String method, Map headers, String form, HttpResponseHandler requestHandler) {
        // Each outcome passes the client's own count of 200 responses on its way to the handler.
        HttpResponseHandler handler = new CountingResponseHandler(this, requestHandler);
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            for (Iterator it = headers.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry header = (Map.Entry) it.next();
                connection.setRequestProperty(String.valueOf(header.getKey()), String.valueOf(header.getValue()));
            }
            if (form != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(form.getBytes(StandardCharsets.UTF_8));
                }
            }
            int status = connection.getResponseCode();
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            if (in != null) {
                try (InputStream stream = in) {
                    stream.transferTo(body);
                }
            }
            handler.onResponse(new HttpStatusResponse(status, new ResponseBody2(body.toByteArray())));
        } catch (IOException e) {
            handler.onError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
