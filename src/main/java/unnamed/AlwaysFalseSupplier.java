/*
 * Returns a constant Boolean.FALSE from get(); the wrapped provider is still cast to AppComponent
 * first, so a provider of another type makes get() throw ClassCastException.
 */
package unnamed;

public final class AlwaysFalseSupplier implements Factory {
  private final ComponentProvider source;

  public AlwaysFalseSupplier(ComponentProvider componentProvider) {
    this.source = componentProvider;
  }

  @Override
  public final Object get() {
    ContextHolder module = ((AppComponent) source).module;
    int token = FlagModule.token;
    return Boolean.FALSE;
  }
}
