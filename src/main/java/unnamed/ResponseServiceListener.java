/*
 * The listener of a player request (PlayerRequestLoader): the player response proto it is told of
 * becomes a PlayerResponseModelImpl fetched at the request's time, whose streaming data the
 * factory makes and whose context starts from the given extras; the model goes to each listener
 * of the set, then completes the request's future. An error goes the same way.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl;
import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModelImpl$MutableContext;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.android.libraries.youtube.net.service.ServiceListener;

import java.util.Set;

public final class ResponseServiceListener implements ServiceListener {
    public final StreamingDataFactory streamingDataFactory;
    public final Object extras;
    public final Set listeners;
    public final ServiceFuture future;
    public final long fetchTimeMillis;

    public ResponseServiceListener(StreamingDataFactory streamingDataFactory, Object extras, Set listeners,
            ServiceFuture future, long fetchTimeMillis) {
        this.streamingDataFactory = streamingDataFactory;
        this.extras = extras;
        this.listeners = listeners;
        this.future = future;
        this.fetchTimeMillis = fetchTimeMillis;
    }

    @Override
    public final void onResponse(Object response) {
        PlayerResponseMessage message = (PlayerResponseMessage) response;
        PlayerResponseModel model = new PlayerResponseModelImpl(message, this.fetchTimeMillis,
                this.streamingDataFactory.create(message, this.fetchTimeMillis, message.streamingData),
                new PlayerResponseModelImpl$MutableContext(new PlayerResponseExtras(this.extras)));
        for (Object listener : this.listeners) {
            if (listener instanceof ServiceListener) {
                ((ServiceListener) listener).onResponse(model);
            }
        }
        this.future.onResponse(model);
    }

    @Override
    public final void onErrorResponse(ServiceError error) {
        for (Object listener : this.listeners) {
            if (listener instanceof ServiceListener) {
                ((ServiceListener) listener).onErrorResponse(error);
            }
        }
        this.future.onErrorResponse(error);
    }
}
