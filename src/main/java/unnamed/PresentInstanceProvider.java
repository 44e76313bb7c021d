package unnamed;

import java.util.Objects;

import javax.inject.Provider;

/**
 * The provider of an optional binding that is present: get gives the delegate's instance as a
 * present optional; a null instance is a wiring error.
 */
public final class PresentInstanceProvider implements BindingProvider {
  public final Provider delegate;

  public PresentInstanceProvider(Provider delegate) {
    this.delegate = delegate;
  }

  @Override
  public final Object get() {
    return new LazyHolder(Objects.requireNonNull(delegate.get()));
  }
}
