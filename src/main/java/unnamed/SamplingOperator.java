package unnamed;

import com.google.protobuf.MessageLite;
import java.util.function.Function;

/**
 * Turns each sampling config the client emits into the bytes the native sampler is configured
 * with: a message is serialized, bytes pass through.
 */
public final class SamplingOperator implements Function {
    @Override
    public Object apply(Object config) {
        return config instanceof MessageLite ? ((MessageLite) config).toByteArray() : (byte[]) config;
    }
}
