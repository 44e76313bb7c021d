package unnamed;

/**
 * The dependency-injection runtime's lazy provider: {@link #a} wraps a provider
 * so that the first {@link #get()} asks it and later ones give the same instance.
 */
public final class MemoizingProvider implements ComponentProvider {
    private final ComponentProvider provider;
    private volatile Object instance;
    private volatile boolean resolved;

    private MemoizingProvider(ComponentProvider provider) {
        this.provider = provider;
    }

    /** The lazy provider over {@code provider}. */
    public static MemoizingProvider a(ComponentProvider provider) {
        provider.getClass();
        return new MemoizingProvider(provider);
    }

    @Override
    public Object get() {
        if (!resolved) {
            synchronized (this) {
                if (!resolved) {
                    instance = provider.get();
                    resolved = true;
                }
            }
        }
        return instance;
    }
}
