/*
 * Builds a FrequencyCapController on each get call from a store, a clock wrapped as an
 * ElementsTransformer, and an identity provider. The identity provider is reached through two
 * holder layers. An unset inner provider throws IllegalStateException and a null identity throws
 * NullPointerException, so a controller is never built without an identity.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;

public final class FrequencyCapControllerFactory implements InstanceFactory {
  public final ComponentProvider storeProvider;
  public final ComponentProvider clockProvider;
  public final ComponentProvider hostProvider;

  public FrequencyCapControllerFactory(
      ComponentProvider storeProvider,
      ComponentProvider clockProvider,
      ComponentProvider hostProvider) {
    this.storeProvider = storeProvider;
    this.clockProvider = clockProvider;
    this.hostProvider = hostProvider;
  }

  @Override
  public final Object get() {
    ComponentProvider storeP = this.storeProvider;
    ComponentProvider clockP = this.clockProvider;
    ComponentProvider hostP = this.hostProvider;

    Clock3 store = (Clock3) storeP.get();

    ElementsTransformer clock = ProviderHelper.transformerOf(clockP);

    // hostProvider must be a ProviderWrapper whose provider is a ProviderHolder2; any other type
    // makes a cast throw ClassCastException.
    ProviderHolder2 hostWrapper = (ProviderHolder2) ((ProviderWrapper) hostP).provider;
    ComponentProvider hostProvider = hostWrapper.delegate;

    if (hostProvider == null) {
      throw new IllegalStateException();
    }

    IdentityProvider identityProvider = (IdentityProvider) hostProvider.get();

    if (identityProvider == null) {
      throw new NullPointerException();
    }

    Object result = new FrequencyCapController(store, clock, identityProvider);
    return result;
  }
}
