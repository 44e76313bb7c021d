/*
 * The listener of a non-streaming panel request: each response message becomes the retrofitter's
 * PanelResponse, is parsed through the caller's callback as on the streaming path (ResponseAdapter)
 * and goes on to the listener; an error goes on unchanged.
 */
package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

public final class ChunkCallback implements ServiceListener {
    public final BasePanelRetrofitter retrofitter;
    public final ResponseCallback callback;
    public final ServiceListener listener;

    public ChunkCallback(BasePanelRetrofitter retrofitter, ResponseCallback callback, ServiceListener listener) {
        this.retrofitter = retrofitter;
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onResponse(Object message) {
        Object response = retrofitter.wrapResponse((MessageLite) message);
        listener.onResponse(new ResponseAdapter(callback).apply(response));
    }

    @Override
    public void onErrorResponse(ServiceError error) {
        listener.onErrorResponse(error);
    }
}
