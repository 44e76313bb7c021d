/*
 * Creates a new FallbackErrorHandler on each get call. It binds the factory, params and shared
 * received flag together with the tick logger read from the descriptor at that moment. Because the
 * same AtomicBoolean is passed on, the handler sees whether a part had already arrived.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Supplier;

public final class FallbackSupplier implements Supplier {
    public final StreamingRequestFactory factory;
    public final WatchRequestParams params;
    public final PlaybackSettings descriptor;
    public final AtomicBoolean received;

    public FallbackSupplier(StreamingRequestFactory factory, WatchRequestParams params, PlaybackSettings descriptor, AtomicBoolean received) {
        this.factory = factory;
        this.params = params;
        this.descriptor = descriptor;
        this.received = received;
    }

    @Override
    public final Object get() {
        TickLogger tickLogger = descriptor.getTickLogger();
        return new FallbackErrorHandler(this.factory, this.received, tickLogger, this.params);
    }
}
