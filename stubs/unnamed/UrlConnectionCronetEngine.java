/*
 * Stands for the Cronet network stack behind org.chromium.net.CronetEngine (Chromium's native
 * engine, org.chromium.net.impl; only the cronet-api artifact is served). It runs each UrlRequest
 * over HttpURLConnection: every step (connect, each read, the end) runs on the request's executor
 * and calls the request's callback as Cronet does. Redirects are handed to the callback, which
 * follows or cancels them. Request bodies (upload data providers), net logs, metrics and the
 * URLStreamHandlerFactory are not supported.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandlerFactory;
import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.UploadDataProvider;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/** A {@link CronetEngine} over {@link HttpURLConnection}. */
public final class UrlConnectionCronetEngine extends CronetEngine {

    @Override
    public String getVersionString() {
        return "UrlConnectionCronetEngine";
    }

    @Override
    public void shutdown() {
    }

    @Override
    public void startNetLogToFile(String fileName, boolean logAll) {
    }

    @Override
    public void stopNetLog() {
    }

    @Override
    public byte[] getGlobalMetricsDeltas() {
        return new byte[0];
    }

    @Override
    public URLConnection openConnection(URL url) throws IOException {
        return url.openConnection();
    }

    @Override
    public URLStreamHandlerFactory createURLStreamHandlerFactory() {
        throw new UnsupportedOperationException();
    }

    @Override
    public UrlRequest.Builder newUrlRequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
        return new RequestBuilder(url, callback, executor);
    }

    private static final class RequestBuilder extends UrlRequest.Builder {
        private final String url;
        private final UrlRequest.Callback callback;
        private final Executor executor;
        private final List<Map.Entry<String, String>> headers = new ArrayList<>();
        private String method = "GET";
        private boolean hasUpload;

        RequestBuilder(String url, UrlRequest.Callback callback, Executor executor) {
            this.url = url;
            this.callback = callback;
            this.executor = executor;
        }

        @Override
        public UrlRequest.Builder setHttpMethod(String method) {
            this.method = method;
            return this;
        }

        @Override
        public UrlRequest.Builder addHeader(String header, String value) {
            headers.add(new AbstractMap.SimpleImmutableEntry<>(header, value));
            return this;
        }

        @Override
        public UrlRequest.Builder disableCache() {
            return this;
        }

        @Override
        public UrlRequest.Builder setPriority(int priority) {
            return this;
        }

        @Override
        public UrlRequest.Builder setUploadDataProvider(UploadDataProvider provider, Executor executor) {
            this.hasUpload = true;
            return this;
        }

        @Override
        public UrlRequest.Builder allowDirectExecutor() {
            return this;
        }

        @Override
        public UrlRequest build() {
            return new Request(this);
        }
    }

    private static final class Request extends UrlRequest {
        private final RequestBuilder spec;
        private final List<String> urlChain = new ArrayList<>();
        private volatile HttpURLConnection connection;
        private volatile InputStream body;
        private volatile UrlResponseInfo info;
        private volatile boolean done;

        Request(RequestBuilder spec) {
            this.spec = spec;
            urlChain.add(spec.url);
        }

        @Override
        public void start() {
            spec.executor.execute(this::connect);
        }

        @Override
        public void followRedirect() {
            spec.executor.execute(this::connect);
        }

        private void connect() {
            if (done) {
                return;
            }
            try {
                if (spec.hasUpload) {
                    throw new IOException("request bodies are not supported");
                }
                HttpURLConnection conn =
                        (HttpURLConnection) new URL(urlChain.get(urlChain.size() - 1)).openConnection();
                conn.setInstanceFollowRedirects(false);
                conn.setRequestMethod(spec.method);
                for (Map.Entry<String, String> header : spec.headers) {
                    conn.addRequestProperty(header.getKey(), header.getValue());
                }
                connection = conn;
                int code = conn.getResponseCode();
                info = responseInfo(conn, code);
                String location = conn.getHeaderField("Location");
                if (code >= 300 && code < 400 && location != null) {
                    String next = new URL(conn.getURL(), location).toString();
                    conn.disconnect();
                    urlChain.add(next);
                    spec.callback.onRedirectReceived(this, info, next);
                    return;
                }
                body = code >= 400 ? conn.getErrorStream() : conn.getInputStream();
                spec.callback.onResponseStarted(this, info);
            } catch (Exception e) {
                fail(e);
            }
        }

        @Override
        public void read(ByteBuffer buffer) {
            spec.executor.execute(() -> {
                if (done) {
                    return;
                }
                try {
                    // Cronet reads into direct buffers, which have no array.
                    byte[] chunk = new byte[buffer.remaining()];
                    int n = body == null ? -1 : body.read(chunk);
                    if (n < 0) {
                        done = true;
                        connection.disconnect();
                        spec.callback.onSucceeded(this, info);
                        return;
                    }
                    buffer.put(chunk, 0, n);
                    spec.callback.onReadCompleted(this, info, buffer);
                } catch (Exception e) {
                    fail(e);
                }
            });
        }

        @Override
        public void cancel() {
            if (done) {
                return;
            }
            done = true;
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
            spec.executor.execute(() -> spec.callback.onCanceled(this, info));
        }

        @Override
        public boolean isDone() {
            return done;
        }

        @Override
        public void getStatus(UrlRequest.StatusListener listener) {
            listener.onStatus(done ? UrlRequest.Status.INVALID : UrlRequest.Status.IDLE);
        }

        private void fail(Exception e) {
            if (done) {
                return;
            }
            done = true;
            HttpURLConnection conn = connection;
            if (conn != null) {
                conn.disconnect();
            }
            spec.callback.onFailed(this, info, new CronetException(String.valueOf(e.getMessage()), e) {});
        }

        private UrlResponseInfo responseInfo(HttpURLConnection conn, int code) throws IOException {
            String statusText = String.valueOf(conn.getResponseMessage());
            List<Map.Entry<String, String>> headerList = new ArrayList<>();
            Map<String, List<String>> headerMap = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
            for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                if (field.getKey() != null) {
                    headerMap.put(field.getKey(), field.getValue());
                    for (String value : field.getValue()) {
                        headerList.add(new AbstractMap.SimpleImmutableEntry<>(field.getKey(), value));
                    }
                }
            }
            List<String> chain = Collections.unmodifiableList(new ArrayList<>(urlChain));
            return new UrlResponseInfo() {
                @Override public String getUrl() { return chain.get(chain.size() - 1); }
                @Override public List<String> getUrlChain() { return chain; }
                @Override public int getHttpStatusCode() { return code; }
                @Override public String getHttpStatusText() { return statusText; }
                @Override public List<Map.Entry<String, String>> getAllHeadersAsList() { return headerList; }
                @Override public Map<String, List<String>> getAllHeaders() { return headerMap; }
                @Override public boolean wasCached() { return false; }
                @Override public String getNegotiatedProtocol() { return ""; }
                @Override public String getProxyServer() { return ""; }
                @Override public long getReceivedByteCount() { return 0; }
            };
        }
    }
}
