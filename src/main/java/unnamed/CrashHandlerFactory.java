/*
 * Factory that resolves the flag backend and wraps it in a new CrashHandler on each get.
 */
package unnamed;

public final class CrashHandlerFactory implements Factory {
  private final ComponentProvider flagsProvider;

  public CrashHandlerFactory(ComponentProvider flagBridge) {
    this.flagsProvider = flagBridge;
  }

  @Override
  public Object get() {
    ComponentProvider provider = ((ProviderHolder2) this.flagsProvider).delegate;
    // Throws IllegalStateException if the flag provider has not been bound.
    if (provider == null) throw new IllegalStateException();
    Backend backend = (Backend) provider.get();
    return new CrashHandler(backend);
  }
}
