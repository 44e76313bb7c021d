/*
 * Returns the backend's integer setting 1073896576 as a boxed Integer, taking the backend from the
 * delegate of a ProviderHolder2; a null backend gives 0.
 */
package unnamed;

public final class IntFlagSupplier implements Factory {
  private final ComponentProvider source;

  public IntFlagSupplier(ComponentProvider componentProvider) {
    this.source = componentProvider;
  }

  @Override
  public final Object get() {
    ComponentProvider delegate = ((ProviderHolder2) source).delegate;
    // An unset delegate throws IllegalStateException instead of falling back to a default value.
    if (delegate == null) {
      throw new IllegalStateException();
    }
    Backend backend = (Backend) delegate.get();
    int token = FlagModule.token;
    int value;
    if (backend == null) {
      value = 0;
    } else {
      int backendToken = BackendModule.token;
      value = backend.getInt(1073896576);
    }
    return value;
  }
}
