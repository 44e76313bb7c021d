/*
 * One call on a channel: a gRPC ClientCall, started with a listener and the call's headers.
 */
package unnamed;

import io.grpc.ClientCall;

public final class StreamCall {
    public final ClientCall call;

    public StreamCall(ClientCall call) {
        this.call = call;
    }

    public final void start(ClientCall.Listener listener, Headers headers) {
        call.start(listener, headers.metadata);
    }

    public final void request(int count) {
        call.request(count);
    }

    public final void sendMessage(Object message) {
        call.sendMessage(message);
    }

    public final void halfClose() {
        call.halfClose();
    }
}
