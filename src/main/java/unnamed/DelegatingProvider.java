/*
 * The pair of lazy values that an endpoint handler delegates to: the renderer and the feature
 * client of its router.
 */
package unnamed;

public final class DelegatingProvider {
    public final ElementsTransformer rendererProvider;
    public final ElementsTransformer featureClientProvider;

    public DelegatingProvider(ElementsTransformer rendererProvider, ElementsTransformer featureClientProvider) {
        this.rendererProvider = rendererProvider;
        this.featureClientProvider = featureClientProvider;
    }
}
