/*
 * Forwards get() to the wrapped ElementsTransformer and casts the result to FeatureClient, which
 * throws ClassCastException for any other type.
 */
package unnamed;

public final class FeatureClientProvider implements ElementsTransformer {
    public final ElementsTransformer delegate;

    public FeatureClientProvider(ElementsTransformer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        return (FeatureClient) this.delegate.get();
    }
}
