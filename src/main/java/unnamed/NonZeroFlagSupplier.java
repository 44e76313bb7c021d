/*
 * Turns the backend's integer setting 1073896578 into a boolean that is true only when a backend
 * exists and the value is nonzero, so 5 gives true and 0 gives false.
 */
package unnamed;

public final class NonZeroFlagSupplier implements Factory {
  private final ComponentProvider source;

  public NonZeroFlagSupplier(ComponentProvider componentProvider) {
    this.source = componentProvider;
  }

  @Override
  public final Object get() {
    ComponentProvider delegate = ((ProviderHolder2) source).delegate;
    // A missing delegate throws IllegalStateException, while a null backend just yields false.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Backend backend = (Backend) delegate.get();
    int token = FlagModule.token;
    boolean flagValue = false;
    if (backend != null) {
      int backendToken = BackendModule.token;
      if (backend.getInt(1073896578) != 0) {
        flagValue = true;
      }
    }
    return flagValue;
  }
}
