package unnamed;

import com.google.android.libraries.youtube.net.service.ServiceListener;
import com.google.protobuf.MessageLite;

/**
 * Builds the requests of the app's services for the request queue. Callers read configHolder
 * (the client config with the flag values of the request options) and clock (the time source of
 * the request deadlines) before they call create.
 */
public final class InnerTubeRequestFactory {
    public final ClientConfig configHolder;
    public final Clock clock;

    public InnerTubeRequestFactory(ClientConfig configHolder, Clock clock) {
        this.configHolder = configHolder;
        this.clock = clock;
    }

    public InnerTubeRequest create(Object request, MessageLite responsePrototype, ServiceListener listener,
            BinaryFunction handler, Transformer2 transformer, DefaultCodecs codecs, RequestOptions options,
            boolean background) {
        return new InnerTubeRequest(request, responsePrototype, listener, handler, transformer, codecs, options,
                background);
    }
}
