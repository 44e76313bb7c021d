/*
 * Maps a PlayerResponseMessage to the PlayerResponseModel held by a ServiceFuture. It marks the
 * request delivered, passes the message to the request's listener, and then blocks on the future
 * with Guava's getUnchecked. A cancelled future throws CancellationException, and a failed one
 * throws an unchecked exception.
 */
package unnamed;

import com.google.android.libraries.youtube.innertube.model.player.PlayerResponseModel;
import com.google.android.libraries.youtube.net.service.ServiceFuture;
import com.google.common.util.concurrent.Futures;

public final class PlayerResponseMapper implements RxMapper {
    public final BaseInnerTubeRequest request;
    public final ServiceFuture future;

    public PlayerResponseMapper(BaseInnerTubeRequest request, ServiceFuture future) {
        this.request = request;
        this.future = future;
    }

    @Override
    public final Object apply(Object input) {
        PlayerResponseMessage response = (PlayerResponseMessage) input;

        int logFlagValue = PlayerRequestLoader.DEFAULT_FLAGS;
        // The cast assumes the request is an InnerTubeProtoRequest; any other type throws
        // ClassCastException.
        InnerTubeProtoRequest protoRequest = (InnerTubeProtoRequest) this.request;

        protoRequest.requestState.markDelivered();

        protoRequest.listener.onResponse(response);

        ServiceFuture future = this.future;
        Object rawResponse = Futures.getUnchecked(future);
        return (PlayerResponseModel) rawResponse;
    }
}
