/*
 * Supplies the SelectorHolder held in an OptionalProvider's Optional, or the default holder when
 * that Optional is empty. A null result fails with NullPointerException.
 */
package unnamed;

import java.util.Optional;

public final class OptionalProviderFactory implements Factory {
  public final ComponentProvider optionalProvider;
  public final ComponentProvider fallbackProvider;

  public OptionalProviderFactory(ComponentProvider optionalProvider, ComponentProvider fallbackProvider) {
    this.optionalProvider = optionalProvider;
    this.fallbackProvider = fallbackProvider;
  }

  @Override
  public final Object get() {
    Optional optional = (Optional) ((OptionalProvider) optionalProvider).instance;
    // The argument to orElse is evaluated first, so fallbackProvider.get() runs on every call even
    // when the Optional holds a value.
    SelectorHolder holder = (SelectorHolder) optional.orElse((DefaultSelectorHolder) fallbackProvider.get());
    if (holder != null) {
      return holder;
    }
    throw new NullPointerException();
  }
}
