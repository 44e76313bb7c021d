/*
 * The Cronet callback of one NetFetchTaskImpl request. It follows a redirect only when the task's
 * request asked for it, reads the whole body, counting its bytes in the task's bytesFetched, and
 * tells the task's listeners when the request has ended: with no error on success, with a
 * "net.badstatus" error for an HTTP status of 400 or more and a "net.unavailable" error when the
 * request failed. A cancel is reported by the task's CancelTask, not here.
 */
package unnamed;

import com.google.android.libraries.youtube.media.interfaces.QoeError;

import java.nio.ByteBuffer;

import org.chromium.net.CronetException;
import org.chromium.net.UrlRequest;
import org.chromium.net.UrlResponseInfo;

/** {@link UrlRequest.Callback} of a {@link NetFetchTaskImpl}. */
public final class NetFetchUrlCallback extends UrlRequest.Callback {
    private static final int READ_BUFFER_SIZE = 32 * 1024;

    private final NetFetchTaskImpl task;

    public NetFetchUrlCallback(NetFetchTaskImpl task) {
        this.task = task;
    }

    @Override
    public void onRedirectReceived(UrlRequest request, UrlResponseInfo info, String newLocationUrl) {
        if (task.followRedirects) {
            request.followRedirect();
        } else {
            // The redirect response itself is the result of the fetch.
            request.cancel();
            done(null);
        }
    }

    @Override
    public void onResponseStarted(UrlRequest request, UrlResponseInfo info) {
        if (info.getHttpStatusCode() >= 400) {
            request.cancel();
            done(new QoeError("net.badstatus", NetFetchTaskImpl.buildErrorDetails(task.dataSpec)));
            return;
        }
        request.read(ByteBuffer.allocateDirect(READ_BUFFER_SIZE));
    }

    @Override
    public void onReadCompleted(UrlRequest request, UrlResponseInfo info, ByteBuffer byteBuffer) {
        task.bytesFetched += byteBuffer.position();
        byteBuffer.clear();
        request.read(byteBuffer);
    }

    @Override
    public void onSucceeded(UrlRequest request, UrlResponseInfo info) {
        done(null);
    }

    @Override
    public void onFailed(UrlRequest request, UrlResponseInfo info, CronetException error) {
        done(new QoeError("net.unavailable", NetFetchTaskImpl.buildErrorDetails(task.dataSpec)));
    }

    private void done(QoeError error) {
        for (TaskListener listener : task.listeners) {
            listener.onRequestDone(error);
        }
    }
}
