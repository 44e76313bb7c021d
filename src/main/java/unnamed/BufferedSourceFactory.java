/*
 * Supplies a new BufferedSource on each get call. It wraps the stream (Source) from the injected
 * provider, using Source.defaultBufferSize as the capacity after that size is checked.
 */
package unnamed;

// Factory for a buffered source with the default capacity
public final class BufferedSourceFactory implements Factory {
    private final Provider2 sourceProvider;

    public BufferedSourceFactory(Provider2 sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public final Object get() {
        // A provider value that is not a Source throws ClassCastException here.
        Source source = (Source) this.sourceProvider.get();
        int capacity = Source.defaultBufferSize;
        RxObjectHelper.a(capacity, "capacity");
        BufferedSource buffered = new BufferedSource(source, capacity);
        // Read the assembly hook
        Function3 defaultBufferFn = SourceHooks.assemblyHook;
        return buffered;
    }
}
