/*
 * Creates a new ItemListState on each get call. Each one gets its own ComponentSession wrapped around a
 * freshly built SessionComponent, and its store and loaders come from the injected providers.
 */
package unnamed;

public final class ItemListStateFactory implements btvn {
  private final btvs sessionProvider;
  private final btvs storeProvider;
  private final btvs primaryLoaderProvider;
  private final btvs secondaryLoaderProvider;

  public ItemListStateFactory(btvs sessionProvider, btvs storeProvider, btvs primaryLoaderProvider, btvs secondaryLoaderProvider) {
    this.sessionProvider = sessionProvider;
    this.storeProvider = storeProvider;
    this.primaryLoaderProvider = primaryLoaderProvider;
    this.secondaryLoaderProvider = secondaryLoaderProvider;
  }

  @Override
  public final ItemListState get() {
    SessionComponent moduleComponent = ((SessionComponentFactory) ((ComponentSessionFactory) this.sessionProvider).componentFactory).get();
    ComponentSession session = new ComponentSession(moduleComponent);

    btvs storeFactory = ((btvl) this.storeProvider).a;
    // storeProvider must be a btvl whose field a has been set; otherwise get throws
    // IllegalStateException before any store or loader is fetched.
    if (storeFactory == null) {
      throw new IllegalStateException();
    }

    return new ItemListState(session, (ItemStore) storeFactory.get(), (ItemLoader) this.primaryLoaderProvider.get(), (ItemLoader) this.secondaryLoaderProvider.get());
  }
}
