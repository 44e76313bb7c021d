/*
 * Wraps a gRPC channel in a SpeechStub marked as an async stub, and keeps the response observer
 * and request stream that onStartListening replaces each session.
 */
package unnamed;

import io.grpc.CallOptions;
import io.grpc.ManagedChannel;
import io.grpc.stub.InternalClientCalls;
import io.grpc.stub.StreamObserver;

public final class SpeechStreamHolder {
    public final SpeechStub client;
    public StreamObserver responseObserver;
    public StreamObserver requestStream;

    public SpeechStreamHolder(ManagedChannel channel) {
        CallOptions callOptions = InternalClientCalls.setStubType(CallOptions.DEFAULT, InternalClientCalls.StubType.ASYNC);
        SpeechStub speechClient = new SpeechStub(channel, callOptions);
        this.client = speechClient;
    }
}
