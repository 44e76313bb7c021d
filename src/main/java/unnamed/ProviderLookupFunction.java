/*
 * A Function that maps a source id to a lookup result. On every call it resolves a SourceProvider
 * through the inner provider of a ProviderHolder2 and delegates to its lookup method.
 */
package unnamed;

import java.util.function.Function;

import java.util.function.Function;

import javax.inject.Provider;

public final class ProviderLookupFunction implements Function {
  public final Provider provider;

  public ProviderLookupFunction(Provider provider) {
    this.provider = provider;
  }

  @Override
  public final Function andThen(Function function) {
    return Function.super.andThen(function);
  }

  @Override
  public final Object apply(Object obj) {
    Provider provider = this.provider;
    String sourceId = (String) obj;
    // The Provider must really be a ProviderHolder2, or the cast throws. An unset inner provider
    // fails with IllegalStateException. get is called on every apply, so the SourceProvider is not
    // cached here.
    ComponentProvider delegate = ((ProviderHolder2) provider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return ((SourceProvider) delegate.get()).lookup(sourceId);
  }

  @Override
  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
