package unnamed;

import io.grpc.MethodDescriptor;

/**
 * The speech service's method descriptors. The streaming recognize method is built on first use,
 * under this class's lock, and kept here.
 */
public final class SpeechGrpc {
    public static volatile MethodDescriptor a;

    private SpeechGrpc() {
    }
}
