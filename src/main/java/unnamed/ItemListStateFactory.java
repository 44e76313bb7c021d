/*
 * Creates a new ItemListState on each get call. Each one gets its own ComponentSession wrapped around a
 * freshly built SessionComponent, and its store and loaders come from the injected providers.
 */
package unnamed;

public final class ItemListStateFactory implements Factory {
  private final ComponentProvider sessionProvider;
  private final ComponentProvider storeProvider;
  private final ComponentProvider primaryLoaderProvider;
  private final ComponentProvider secondaryLoaderProvider;

  public ItemListStateFactory(ComponentProvider sessionProvider, ComponentProvider storeProvider, ComponentProvider primaryLoaderProvider, ComponentProvider secondaryLoaderProvider) {
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.primaryLoaderProvider = primaryLoaderProvider;
    this.secondaryLoaderProvider = secondaryLoaderProvider;
  }

  @Override
  public final ItemListState get() {
    SessionComponent moduleComponent = ((SessionComponentFactory) ((ComponentSessionFactory) this.sessionProvider).componentFactory).get();
    ComponentSession session = new ComponentSession(moduleComponent);

    ComponentProvider storeFactory = ((ForwardingFactory) this.storeProvider).a;
    // storeProvider must be a ForwardingFactory whose field a has been set; otherwise get throws
    // IllegalStateException before any store or loader is fetched.
    if (storeFactory == null) {
      throw new IllegalStateException();
    }

    return new ItemListState(session, (ItemStore) storeFactory.get(), (ItemLoader) this.primaryLoaderProvider.get(), (ItemLoader) this.secondaryLoaderProvider.get());
  }
}
