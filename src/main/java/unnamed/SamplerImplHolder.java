/*
 * The provider of the elements module's sampler, held as the module's settings source: source is
 * the provider of the SamplerImpl (SamplerImplProvider), and get() hands on what it gives.
 */
package unnamed;

public final class SamplerImplHolder implements Provider2 {
    public final Provider2 source;

    public SamplerImplHolder(Provider2 source) {
        this.source = source;
    }

    @Override
    public final Object get() {
        return source.get();
    }
}
