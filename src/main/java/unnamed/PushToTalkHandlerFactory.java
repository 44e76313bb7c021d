/*
 * Builds a new PushToTalkHandler on each get from the current storage and settings, passed in the
 * storage-then-settings order the constructor expects.
 */
package unnamed;

public final class PushToTalkHandlerFactory implements Factory {
  private final ComponentProvider storageProvider;
  private final ComponentProvider settingsProvider;

  public PushToTalkHandlerFactory(ComponentProvider storageProvider, ComponentProvider settingsProvider) {
    this.storageProvider = storageProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    return new PushToTalkHandler((KeyValueStore) storageProvider.get(), (KeyedSettings) settingsProvider.get());
  }
}
