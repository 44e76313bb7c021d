/*
 * The request side of a bidirectional call: send writes a request to the call; halfClosed is set
 * once the caller has said no request follows.
 */
package unnamed;

public final class RequestStreamObserver {
    public final StreamCall call;
    public boolean halfClosed;

    public RequestStreamObserver(StreamCall call) {
        this.call = call;
    }

    public final void send(Object request) {
        call.sendMessage(request);
    }
}
