/*
 * Builds a new source pipeline on each get call. The source from the first provider is wrapped in
 * a BufferedSource, then in an ObservedSource bound to the ExecutionContext from the second
 * provider, and then in a SharedSource. A ConnectedSource built from that SharedSource's fields is
 * wrapped in a WrappedSource and returned. Every stage uses Source.defaultBufferSize as its size,
 * and that size is checked before each stage that takes it.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Factory that creates chained buffered sources.
 */
public final class BufferedSourceChainFactory implements Factory {
    private final Provider2 sourceProvider;
    private final Provider2 bufferProvider;

    public BufferedSourceChainFactory(Provider2 sourceProvider, Provider2 bufferProvider) {
        this.sourceProvider = sourceProvider;
        this.bufferProvider = bufferProvider;
    }

    @Override
    public final Object get() {
        // Both provider values are cast, so a provider that supplies another type throws
        // ClassCastException before anything is built.
        Source source = (Source) this.sourceProvider.get();
        ExecutionContext buffer = (ExecutionContext) this.bufferProvider.get();
        int capacity = Source.defaultBufferSize;
        bvey.a(capacity, "capacity");
        BufferedSource capacitySource = new BufferedSource(source, capacity);
        Function3 capacityHook = SourceHooks.assemblyHook;
        bvey.a(capacity, "bufferSize");
        ObservedSource bufferedSource = new ObservedSource(capacitySource, buffer, capacity);
        Function3 bufferedHook = SourceHooks.assemblyHook;
        bvey.a(capacity, "bufferSize");
        int defaultSize = SharedSource.defaultSize;
        // The same AtomicReference goes to both the SharedSubscriber and the SharedSource, so
        // those two share whatever value it holds.
        AtomicReference mediaControllerReference = new AtomicReference();
        SharedSubscriber sessionBufferingCallback = new SharedSubscriber(mediaControllerReference, capacity);
        Object concatenatedBuffer = new SharedSource(sessionBufferingCallback, bufferedSource, mediaControllerReference, capacity);
        Function3 sharedHook = SourceHooks.connectableHook;
        // The ConnectedSource reads source and bufferSize from the SharedSource object, not from
        // the local variables.
        Source concatenatedSource = ((SharedSource) concatenatedBuffer).source;
        int sharedBufferSize = ((SharedSource) concatenatedBuffer).bufferSize;
        ConnectedSource connectedSource = new ConnectedSource(concatenatedSource, sharedBufferSize);
        Function3 connectedHook = SourceHooks.connectableHook;
        Object transformedSource = new WrappedSource(connectedSource);
        Function3 wrappedHook = SourceHooks.assemblyHook;
        return transformedSource;
    }
}
