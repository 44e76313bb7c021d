/*
 * Maps each WatchPart to the stream it binds to. An InitialWatchPart binds straight to the shared
 * source. Every other part binds to a BufferedByteStream that wraps the source with the factory's
 * scheduler and the default buffer size. The part's own bindSource produces the returned stream.
 */
package unnamed;

import java.util.function.Function;

public final class ResponseStreamMapper implements Function {
    public final StreamingRequestFactory factory;
    public final ProtoSource source;

    public ResponseStreamMapper(StreamingRequestFactory factory, ProtoSource source) {
        this.factory = factory;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        WatchPart watchPart = (WatchPart) obj;
        boolean isInitial = watchPart instanceof InitialWatchPart;
        ProtoSource source = this.source;
        ProtoSource result;
        if (isInitial) {
            result = watchPart.bindSource(source);
        } else {
            HostContext scheduler = this.factory.scheduler;
            int bufferSize = Source.BUFFER_SIZE;
            scheduler.getClass();
            // Rejects a zero or negative buffer size before the buffered stream is built.
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
            BufferedByteStream buffered = new BufferedByteStream(source, scheduler, bufferSize);
            Function3 assemblyHook = RxHooks.onAssemblyHook;
            result = watchPart.bindSource(buffered);
        }
        return result;
    }
}
