/*
 * javax.inject Provider that returns, on every get, the one ElementsFactory given at construction.
 */
package unnamed;

import javax.inject.Provider;

public final class ElementsFactoryProvider implements Provider {
  public final ElementsFactory factory;
  public ElementsFactoryProvider(ElementsFactory factory) {
    this.factory = factory;
  }
  @Override
  public final Object get() {
    return factory;
  }
}
