package unnamed;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;

/**
 * The asynchronous client of the speech service: the channel its calls are made on (a) and the
 * call options they are made with (b).
 */
public final class SpeechStub {
    public final ManagedChannel a;
    public final CallOptions b;

    public SpeechStub(ManagedChannel channel, CallOptions callOptions) {
        this.a = channel;
        this.b = callOptions;
    }
}
