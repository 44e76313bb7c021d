/*
 * A network data source over a Cronet engine. open() starts a UrlRequest for the spec (its method,
 * headers, body and range) and waits up to the connect timeout for the response; a status outside
 * 2xx or a content type the predicate refuses fails the open. read() asks the request for the next
 * chunk and waits up to the read timeout. A redirect restarts the connect timeout when
 * resetTimeoutOnRedirects is set; with handleSetCookieRequests a redirect that sets cookies is
 * requested anew with them. The budget it is built with is kept for the source alone. As an
 * HttpDataSource it also sends the request properties set on it; read(ByteBuffer) fills a buffer
 * (UmpDataSource's upstream).
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.C;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.util.ConditionVariable;
import androidx.media3.datasource.BaseDataSource;
import androidx.media3.datasource.DataSpec;
import androidx.media3.datasource.HttpDataSource;
import androidx.media3.datasource.HttpDataSource.HttpDataSourceException;
import androidx.media3.datasource.HttpDataSource.InvalidContentTypeException;
import androidx.media3.datasource.HttpDataSource.InvalidResponseCodeException;

import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.chromium.net.CronetEngine;
import org.chromium.net.CronetException;
import org.chromium.net.UploadDataProviders;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

public final class CronetDataSource extends BaseDataSource implements HttpDataSource {
    private final CronetEngine engine;
    private final Executor executor;
    private final RequestPredicate contentTypePredicate;
    private final int connectTimeoutMs;
    private final int readTimeoutMs;
    private final boolean resetTimeoutOnRedirects;
    private final boolean handleSetCookieRequests;
    final Budget budget;

    private final ConditionVariable condition = new ConditionVariable();
    private final RequestProperties requestProperties = new RequestProperties();
    private DataSpec dataSpec;
    private UrlRequest request;
    private UrlResponseInfo responseInfo;
    private HttpDataSourceException failure;
    private boolean finished;
    private ByteBuffer readBuffer;
    private long deadlineMs;
    private String range;
    private long bytesRemaining;
    private boolean opened;

    public CronetDataSource(CronetEngine engine, Executor executor, RequestPredicate contentTypePredicate, int connectTimeoutMs, int readTimeoutMs, boolean resetTimeoutOnRedirects, boolean handleSetCookieRequests, Budget budget) {
        super(true);
        this.engine = engine;
        this.executor = executor;
        this.contentTypePredicate = contentTypePredicate;
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.resetTimeoutOnRedirects = resetTimeoutOnRedirects;
        this.handleSetCookieRequests = handleSetCookieRequests;
        this.budget = budget;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        this.dataSpec = dataSpec;
        bytesRemaining = 0;
        transferInitializing(dataSpec);
        range = null;
        if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
            range = "bytes=" + dataSpec.position + "-" + (dataSpec.length == C.LENGTH_UNSET ? "" : String.valueOf(dataSpec.position + dataSpec.length - 1));
        }
        synchronized (this) {
            deadlineMs = System.currentTimeMillis() + connectTimeoutMs;
        }
        start(dataSpec.uri.toString(), range, null);
        awaitResponse(connectTimeoutMs);
        UrlResponseInfo info = responseInfo;
        int code = info.getHttpStatusCode();
        long bytesToSkip = code == 200 && dataSpec.position != 0 ? dataSpec.position : 0;
        Map<String, List<String>> headers = info.getAllHeaders();
        if (code < 200 || code > 299) {
            request.cancel();
            throw new InvalidResponseCodeException(code, info.getHttpStatusText(), null, headers, dataSpec, new byte[0]);
        }
        String contentType = firstHeader(headers, "Content-Type");
        if (contentTypePredicate != null && !contentTypePredicate.apply(contentType)) {
            request.cancel();
            throw new InvalidContentTypeException(contentType, dataSpec);
        }
        if (dataSpec.length != C.LENGTH_UNSET) {
            bytesRemaining = dataSpec.length;
        } else {
            String contentLength = firstHeader(headers, "Content-Length");
            String contentEncoding = firstHeader(headers, "Content-Encoding");
            boolean compressed = contentEncoding != null && !contentEncoding.trim().equalsIgnoreCase("identity");
            bytesRemaining = contentLength == null || compressed ? C.LENGTH_UNSET : Long.parseLong(contentLength.trim()) - bytesToSkip;
        }
        skip(bytesToSkip);
        opened = true;
        transferStarted(dataSpec);
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws HttpDataSourceException {
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return C.RESULT_END_OF_INPUT;
        }
        if (readBuffer == null || !readBuffer.hasRemaining()) {
            synchronized (this) {
                if (finished) {
                    return C.RESULT_END_OF_INPUT;
                }
                if (readBuffer == null) {
                    readBuffer = ByteBuffer.allocateDirect(32 * 1024);
                }
                readBuffer.clear();
                condition.close();
                deadlineMs = System.currentTimeMillis() + readTimeoutMs;
            }
            request.read(readBuffer);
            awaitCondition(readTimeoutMs);
            synchronized (this) {
                if (finished) {
                    return C.RESULT_END_OF_INPUT;
                }
            }
        }
        int count = Math.min(readBuffer.remaining(), length);
        if (bytesRemaining != C.LENGTH_UNSET) {
            count = (int) Math.min(count, bytesRemaining);
            bytesRemaining -= count;
        }
        readBuffer.get(buffer, offset, count);
        bytesTransferred(count);
        return count;
    }

    /** Reads into the buffer's remaining space as read(byte[], ...) does, moving its position. */
    public int read(ByteBuffer buffer) throws HttpDataSourceException {
        byte[] bytes = new byte[buffer.remaining()];
        int count = read(bytes, 0, bytes.length);
        if (count > 0) {
            buffer.put(bytes, 0, count);
        }
        return count;
    }

    @Override
    public Uri getUri() {
        return responseInfo == null ? null : Uri.parse(responseInfo.getUrl());
    }

    @Override
    public Map<String, List<String>> getResponseHeaders() {
        return responseInfo == null ? Collections.emptyMap() : responseInfo.getAllHeaders();
    }

    @Override
    public int getResponseCode() {
        return responseInfo == null ? -1 : responseInfo.getHttpStatusCode();
    }

    /** Request properties go out with each request, before the spec's own headers. */
    @Override
    public void setRequestProperty(String name, String value) {
        requestProperties.set(name, value);
    }

    @Override
    public void clearRequestProperty(String name) {
        requestProperties.remove(name);
    }

    @Override
    public void clearAllRequestProperties() {
        requestProperties.clear();
    }

    @Override
    public void close() {
        if (request != null) {
            request.cancel();
            request = null;
        }
        readBuffer = null;
        responseInfo = null;
        failure = null;
        finished = false;
        if (opened) {
            opened = false;
            transferEnded();
        }
    }

    private void start(String url, String range, String cookies) {
        condition.close();
        UrlRequest.Builder builder = engine.newUrlRequestBuilder(url, new Callback(), executor);
        builder.setHttpMethod(dataSpec.getHttpMethodString());
        for (Map.Entry<String, String> header : requestProperties.getSnapshot().entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        for (Map.Entry<String, String> header : dataSpec.httpRequestHeaders.entrySet()) {
            builder.addHeader(header.getKey(), header.getValue());
        }
        if (range != null) {
            builder.addHeader("Range", range);
        }
        if (cookies != null) {
            builder.addHeader("Cookie", cookies);
        }
        if (dataSpec.httpBody != null) {
            builder.setUploadDataProvider(UploadDataProviders.create(dataSpec.httpBody), executor);
        }
        request = builder.build();
        request.start();
    }

    private void awaitResponse(int timeoutMs) throws HttpDataSourceException {
        awaitCondition(timeoutMs);
        if (responseInfo == null) {
            request.cancel();
            throw new HttpDataSourceException(new SocketTimeoutException(), dataSpec, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT, HttpDataSourceException.TYPE_OPEN);
        }
    }

    /** Waits until the callback opens the condition or the deadline (moved by redirects) passes. */
    private void awaitCondition(int timeoutMs) throws HttpDataSourceException {
        try {
            while (true) {
                long left;
                synchronized (this) {
                    left = deadlineMs - System.currentTimeMillis();
                }
                if (condition.block(Math.max(left, 0)) || left <= 0) {
                    break;
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new HttpDataSourceException(new java.io.InterruptedIOException(), dataSpec, PlaybackException.ERROR_CODE_IO_UNSPECIFIED, HttpDataSourceException.TYPE_READ);
        }
        synchronized (this) {
            if (failure != null) {
                throw failure;
            }
            if (!condition.isOpen()) {
                throw new HttpDataSourceException(new SocketTimeoutException(), dataSpec, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT, opened ? HttpDataSourceException.TYPE_READ : HttpDataSourceException.TYPE_OPEN);
            }
        }
    }

    private void skip(long count) throws HttpDataSourceException {
        while (count > 0) {
            if (readBuffer == null || !readBuffer.hasRemaining()) {
                synchronized (this) {
                    if (readBuffer == null) {
                        readBuffer = ByteBuffer.allocateDirect(32 * 1024);
                    }
                    readBuffer.clear();
                    condition.close();
                    deadlineMs = System.currentTimeMillis() + readTimeoutMs;
                }
                request.read(readBuffer);
                awaitCondition(readTimeoutMs);
                synchronized (this) {
                    if (finished) {
                        throw new HttpDataSourceException(dataSpec, PlaybackException.ERROR_CODE_IO_READ_POSITION_OUT_OF_RANGE, HttpDataSourceException.TYPE_OPEN);
                    }
                }
            }
            int n = (int) Math.min(readBuffer.remaining(), count);
            readBuffer.position(readBuffer.position() + n);
            count -= n;
        }
    }

    private static String firstHeader(Map<String, List<String>> headers, String name) {
        for (Map.Entry<String, List<String>> header : headers.entrySet()) {
            if (header.getKey().equalsIgnoreCase(name) && !header.getValue().isEmpty()) {
                return header.getValue().get(0);
            }
        }
        return null;
    }

    private final class Callback extends UrlRequest.Callback {
        @Override
        public void onRedirectReceived(UrlRequest urlRequest, UrlResponseInfo info, String newLocationUrl) {
            if (urlRequest != request) {
                return;
            }
            synchronized (CronetDataSource.this) {
                if (resetTimeoutOnRedirects) {
                    deadlineMs = System.currentTimeMillis() + connectTimeoutMs;
                }
            }
            List<String> setCookies = null;
            for (Map.Entry<String, List<String>> header : info.getAllHeaders().entrySet()) {
                if (header.getKey().equalsIgnoreCase("Set-Cookie")) {
                    setCookies = header.getValue();
                }
            }
            if (!handleSetCookieRequests || setCookies == null || setCookies.isEmpty()) {
                urlRequest.followRedirect();
                return;
            }
            urlRequest.cancel();
            StringBuilder cookies = new StringBuilder();
            for (String cookie : setCookies) {
                int end = cookie.indexOf(';');
                cookies.append(cookies.length() == 0 ? "" : "; ").append(end < 0 ? cookie : cookie.substring(0, end));
            }
            start(newLocationUrl, range, cookies.toString());
        }

        @Override
        public void onResponseStarted(UrlRequest urlRequest, UrlResponseInfo info) {
            if (urlRequest != request) {
                return;
            }
            responseInfo = info;
            condition.open();
        }

        @Override
        public void onReadCompleted(UrlRequest urlRequest, UrlResponseInfo info, ByteBuffer buffer) {
            if (urlRequest != request) {
                return;
            }
            buffer.flip();
            condition.open();
        }

        @Override
        public void onSucceeded(UrlRequest urlRequest, UrlResponseInfo info) {
            if (urlRequest != request) {
                return;
            }
            synchronized (CronetDataSource.this) {
                finished = true;
            }
            condition.open();
        }

        @Override
        public void onFailed(UrlRequest urlRequest, UrlResponseInfo info, CronetException error) {
            if (urlRequest != request) {
                return;
            }
            synchronized (CronetDataSource.this) {
                failure = HttpDataSourceException.createForIOException(error, dataSpec, opened ? HttpDataSourceException.TYPE_READ : HttpDataSourceException.TYPE_OPEN);
            }
            condition.open();
        }
    }
}
