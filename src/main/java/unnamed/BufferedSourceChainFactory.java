/*
 * Builds a new source pipeline on each get call. The source from the first provider is wrapped in
 * a BufferedSource, then in an ObservedSource bound to the scheduler from the second provider, and
 * then published (PublishedSource). A PublishedSource built from that one's source and buffer size
 * is shared by its observers (SharedSource) and returned. Every stage uses Source.defaultBufferSize as its size,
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
        RxTaskScheduler buffer = (RxTaskScheduler) this.bufferProvider.get();
        int capacity = Source.defaultBufferSize;
        RxObjectHelper.a(capacity, "capacity");
        BufferedSource capacitySource = new BufferedSource(source, capacity);
        Function3 capacityHook = SourceHooks.assemblyHook;
        RxObjectHelper.a(capacity, "bufferSize");
        ObservedSource bufferedSource = new ObservedSource(capacitySource, buffer, capacity);
        Function3 bufferedHook = SourceHooks.assemblyHook;
        RxObjectHelper.a(capacity, "bufferSize");
        int defaultSize = PublishedSource.bufferSize;
        // The same AtomicReference goes to both the ReferencePublisher and the PublishedSource, so
        // those two share whatever value it holds.
        AtomicReference mediaControllerReference = new AtomicReference();
        ReferencePublisher sessionBufferingCallback = new ReferencePublisher(mediaControllerReference);
        Object concatenatedBuffer = new PublishedSource(sessionBufferingCallback, bufferedSource, mediaControllerReference);
        Function3 sharedHook = SourceHooks.connectableHook;
        // The connected source reads source and bufferSize from the PublishedSource object, not
        // from the local variables.
        ObservableSink concatenatedSource = ((PublishedSource) concatenatedBuffer).source;
        int sharedBufferSize = PublishedSource.bufferSize;
        AtomicReference connectedReference = new AtomicReference();
        PublishedSource connectedSource = new PublishedSource(new ReferencePublisher(connectedReference), concatenatedSource, connectedReference);
        Function3 connectedHook = SourceHooks.connectableHook;
        Object transformedSource = new SharedSource(connectedSource);
        Function3 wrappedHook = SourceHooks.assemblyHook;
        return transformedSource;
    }
}
