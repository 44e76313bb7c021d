/*
 * Creates a new BufferedSource on every get call. It wraps the stream (Source) supplied by the
 * injected provider and sizes it with Source.defaultBufferSize, which is checked before the
 * wrapper is built.
 */
package unnamed;

/**
 * Factory for buffered source elements.
 */
public final class BufferedSourceFactory2 implements Factory {
    private final Provider2 elementProvider;

    public BufferedSourceFactory2(Provider2 elementProvider) {
        this.elementProvider = elementProvider;
    }

    @Override
    public final Object get() {
        // The cast fails with ClassCastException if the provider supplies anything other than a
        // Source.
        Source sourceElement = (Source) this.elementProvider.get();
        // Apply buffered source transformation
        int bufferSize = Source.defaultBufferSize;
        RxObjectHelper.a(bufferSize, "capacity");
        BufferedSource bufferedSource = new BufferedSource(sourceElement, bufferSize);
        // Read the assembly hook
        Function3 defaultTransform = SourceHooks.assemblyHook;
        return bufferedSource;
    }
}
