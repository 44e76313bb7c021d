/*
 * Runnable that delivers one response to one listener, for use on an executor. It converts the
 * response into a WatchNextResponseModel with the holder's converter. It then emits the model if
 * the channel currently has an emitter. An ExecutionException from conversion is logged as a
 * player warning instead of propagating.
 */
package unnamed;

import android.text.TextUtils;

import com.google.android.libraries.youtube.innertube.model.WatchNextResponseModel;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLoggable;
import com.google.android.libraries.youtube.net.error.ClientErrorLogger;

import java.util.concurrent.ExecutionException;

public final class ListenerDelivery implements Runnable {
    public final ResponseMatcher listener;
    public final WatchNextResponse response;

    public ListenerDelivery(ResponseMatcher listener, WatchNextResponse response) {
        this.listener = listener;
        this.response = response;
    }

    @Override
    public final void run() {
        // The matcher must be a WatchNextListener, and any other ResponseMatcher fails with a
        // ClassCastException below.
        ResponseMatcher matcher = this.listener;
        WatchNextResponse response = this.response;
        try {
            // Lets the checked ExecutionException be caught here
            if (false) {
                throw (ExecutionException) null;
            }
            ResponseChannel channel = ((WatchNextListener) matcher).channel;
            WatchNextResponseModel model = ((WatchNextListener) matcher).converter.convert(response);
            ResponseEmitter emitter = channel.emitter;
            // When no emitter is attached, the converted model is dropped without notice.
            if (emitter != null) {
                emitter.emit(model);
            }
        } catch (ExecutionException e) {
            // The error logger is taken from its provider only on the failure path.
            ClientErrorLogger clientErrorLogger = (ClientErrorLogger) ((WatchNextListener) matcher).errorLoggerProvider.get();
            ClientErrorLoggable.Builder builder = ClientErrorLoggable.builder();
            builder.setCategory(ErrorCategory.EXCEPTION_CATEGORY_PLAYER);
            builder.setLevel(ClientErrorLevel.ERROR_LEVEL_WARNING);
            String message = e.getMessage();
            // Falls back to toString when the message is null or empty, so the logged message
            // always has text.
            if (TextUtils.isEmpty(message)) {
                message = e.toString();
            }
            builder.setMessage(message);
            clientErrorLogger.captureClientErrorLoggable(builder.build());
        }
    }
}
