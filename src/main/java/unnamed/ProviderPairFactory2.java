package unnamed;

public final class ProviderPairFactory2
        implements btvn {

    public final btvs firstProvider;

    public final btvs secondProvider;

    public final btvs thirdProvider;

    public ProviderPairFactory2(btvs firstProvider, btvs secondProvider, btvs thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    /**
     * Each call builds a new ProviderPair from the second and third providers, in that order.
     */
    @Override
    public Object get() {
        return new ProviderPair(secondProvider, thirdProvider);
    }
}
