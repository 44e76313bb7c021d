/*
 * The listener of a bidirectional call: each response goes to the response observer and the next
 * one is asked for; the call's end completes it, or fails it with the call's status.
 */
package unnamed;

import io.grpc.ClientCall;
import io.grpc.Metadata;
import io.grpc.Status;

public final class ResponseStreamObserver extends ClientCall.Listener {
    public final SessionResponseObserver responseObserver;
    public final RequestStreamObserver requestObserver;

    public ResponseStreamObserver(SessionResponseObserver responseObserver, RequestStreamObserver requestObserver) {
        this.responseObserver = responseObserver;
        this.requestObserver = requestObserver;
    }

    @Override
    public void onMessage(Object message) {
        responseObserver.onNext((S3Response) message);
        requestObserver.call.request(1);
    }

    @Override
    public void onClose(Status status, Metadata trailers) {
        if (status.isOk()) {
            responseObserver.onCompleted();
        } else {
            responseObserver.onError(status.asRuntimeException(trailers));
        }
    }
}
