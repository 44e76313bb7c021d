/*
 * Builds a CollectionLayoutSpec; all six of its props are required (items 0, collectionModel 1,
 * subscription 2, host 3, callbacksFactory 4, elementsFactory 5).
 */
package unnamed;

public final class CollectionLayoutFactory extends UiComponentBuilder {
    public final CollectionLayoutSpec spec;

    public CollectionLayoutFactory(RenderContext layoutContext, CollectionLayoutSpec spec) {
        super(layoutContext, spec, "items", "collectionModel", "subscription", "host", "callbacksFactory", "elementsFactory");
        this.spec = spec;
    }
}
