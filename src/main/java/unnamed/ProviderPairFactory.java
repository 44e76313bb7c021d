package unnamed;

public final class ProviderPairFactory implements btvn {
    public final btvs firstProvider;
    public final btvs secondProvider;

    public ProviderPairFactory(btvs firstProvider, btvs secondProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    /**
     * Each call builds a fresh ProviderPair; nothing is cached between calls.
     */
    @Override
    public final Object get() {
        return new ProviderPair(this.firstProvider, this.secondProvider);
    }
}
