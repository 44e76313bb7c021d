/*
 * The section of a collection with a bound data source: the source's items (viewportInfo), with
 * its visibility tracker, span count, the collection's model, state store, subscription, context,
 * scroll helper, factories, logger and the visibility tracking and reverse layout flags.
 */
package unnamed;

public final class ListLayoutSpec extends SectionComponent {
    public CollectionDataSource viewportInfo;
    public int spanCount;
    public CollectionModel collectionModel;
    public ModelBinder stateStore;
    public Subscription subscription;
    public ConversionContext host;
    public BufferCodec scrollHelper;
    public CallbacksWrapperFactory callbacksFactory;
    public ViewportProvider elementsFactory;
    public ElementsLogger logger;
    public ItemVisibilityTracker visibilityTracker;
    public boolean trackVisibility;
    public boolean reverseLayout;
}
