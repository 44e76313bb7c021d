/*
 * Turns each WatchPart into a ResponseObservable over the byte stream. Both branches map the
 * stream through a ResponseTransformerFactory built for that part and differ only in the source.
 * Initial parts read the shared source directly. Other parts first wrap it in a BufferedByteStream
 * with the factory's scheduler and the default buffer size. ResponseStreamMapper makes the same
 * choice but lets the part bind the stream itself.
 */
package unnamed;

import java.util.function.Function;

public final class ResponsePartMapper implements Function {
    public final StreamingRequestFactory factory;
    public final ProtoSource source;

    public ResponsePartMapper(StreamingRequestFactory factory, ProtoSource source) {
        this.factory = factory;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        WatchPart watchPart = (WatchPart) obj;
        boolean isInitial = watchPart instanceof InitialWatchPart;
        ProtoSource source = this.source;
        ResponseObservable result;
        if (isInitial) {
            ResponseTransformerFactory transformerFactory = new ResponseTransformerFactory(watchPart);
            ByteStreamMapper mapped = new ByteStreamMapper(source, transformerFactory);
            Function3 mappedHook = RxHooks.onAssemblyHook;
            result = new ResponseObservable(mapped);
            Function3 resultHook = RxHooks.onAssemblyHook;
        } else {
            HostContext scheduler = this.factory.scheduler;
            int bufferSize = Source.BUFFER_SIZE;
            scheduler.getClass();
            // A zero or negative buffer size is rejected here.
            ArgumentChecks.verifyPositive(bufferSize, "bufferSize");
            BufferedByteStream buffered = new BufferedByteStream(source, scheduler, bufferSize);
            Function3 bufferedHook = RxHooks.onAssemblyHook;
            ResponseTransformerFactory transformerFactory = new ResponseTransformerFactory(watchPart);
            ByteStreamMapper mapped = new ByteStreamMapper(buffered, transformerFactory);
            Function3 mappedHook = RxHooks.onAssemblyHook;
            result = new ResponseObservable(mapped);
            Function3 resultHook = RxHooks.onAssemblyHook;
        }
        return result;
    }
}
