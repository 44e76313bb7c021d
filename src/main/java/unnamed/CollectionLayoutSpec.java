/*
 * The section of a collection without a data source: the model's own items, rendered in the
 * collection's conversion context with its elements and callbacks factories and subscription.
 */
package unnamed;

import java.util.List;

public final class CollectionLayoutSpec extends SectionComponent {
    public ConversionContext host;
    public ViewportProvider elementsFactory;
    public CallbacksWrapperFactory callbacksFactory;
    public Subscription subscription;
    public CollectionModel collectionModel;
    public List items;
}
