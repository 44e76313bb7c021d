/*
 * One method of an RPC service on a channel: the channel (lock), the queue its calls are added to
 * (sequencer, the channel's request queue), the executor the client gave it, the default instance
 * of its reply (messageLite), and the functions that put the InnerTube context into its requests
 * (binaryFunction) and take the response context out of its replies (transformer).
 */
package unnamed;

import com.google.protobuf.MessageLite;

import java.util.concurrent.Executor;

public final class RpcMethod {
    public final ClientRpcChannel lock;
    public final RequestQueue sequencer;
    public final Executor executor;
    public final MessageLite messageLite;
    public final BinaryFunction binaryFunction;
    public final Transformer2 transformer;

    public RpcMethod(ClientRpcChannel channel, Executor executor, MessageLite messageLite,
            BinaryFunction binaryFunction, Transformer2 transformer) {
        this.lock = channel;
        this.sequencer = channel.requestQueue;
        this.executor = executor;
        this.messageLite = messageLite;
        this.binaryFunction = binaryFunction;
        this.transformer = transformer;
    }
}
