/*
 * Wraps whatever the source's inner provider yields in an OptionalHolder.
 */
package unnamed;

import java.util.Optional;

public final class OptionalWrapperProvider implements Factory {

  private final ComponentProvider source;

  public OptionalWrapperProvider(ComponentProvider source) {
    this.source = source;
  }

  @Override
  public final Object get() {
    ComponentProvider provider = ((ProviderWrapper) source).provider;
    Object provided = provider.get();

    // Optional.of throws NullPointerException if the provider yields null, so an empty holder
    // never results.
    Optional optional = Optional.of(provided);
    return new OptionalHolder(optional);
  }
}
