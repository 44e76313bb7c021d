/*
 * Dependency-injection factory that builds a new CloudScreenStorage on every get(), reading the
 * dispatcher and the config source from their providers at that moment.
 */
package unnamed;

public final class CloudScreenStorageFactory implements Factory {

  private final Provider2 storeProvider;
  private final Provider2 experimentsProvider;

  @Override
  public final Object get() {
    return new CloudScreenStorage(
        (CallDispatcher) this.storeProvider.get(),
        (ConfigSource) this.experimentsProvider.get());
  }

  public CloudScreenStorageFactory(
      Provider2 store,
      Provider2 experiments) {

    storeProvider = store;
    experimentsProvider = experiments;
  }
}
