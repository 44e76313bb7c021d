/*
 * The performance span of the elements module, made over the lazy sampler (the SamplerImpl that
 * picks the accounts whose element work is measured); the sampler is made on its first use.
 */
package unnamed;

public final class SampledSpan {
    public final ElementsTransformer sampler;

    public SampledSpan(ElementsTransformer sampler) {
        this.sampler = sampler;
    }
}
