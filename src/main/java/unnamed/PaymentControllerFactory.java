/*
 * Builds a new PaymentController from ten injected providers on every get() call, so each call
 * also makes a fresh PaymentState. Most providers are simply asked for their value. Several are
 * instead cast to concrete factory or wrapper classes and have their fields read directly, so
 * those constructor arguments must be exactly those types or get() fails with ClassCastException.
 * Dependencies are resolved in constructor-argument order. A missing resolver, identity provider
 * or command executor delegate throws before any controller is created.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import com.google.android.libraries.youtube.net.identity.IdentityProvider;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class PaymentControllerFactory implements Factory {
  private final ComponentProvider activityProvider;
  private final ComponentProvider paymentStateProvider;
  private final ComponentProvider serviceResolverProvider;
  private final ComponentProvider identityProviderHolder;
  private final ComponentProvider paymentSettingsProvider;
  private final ComponentProvider listenerRegistryProvider;
  private final ComponentProvider purchaseServiceProvider;
  private final ComponentProvider executorProvider;
  private final ComponentProvider commandExecutorProvider;
  private final ComponentProvider paymentConfigProvider;

  public PaymentControllerFactory(
      ComponentProvider activityProvider,
      ComponentProvider paymentStateProvider,
      ComponentProvider serviceResolverProvider,
      ComponentProvider identityProviderHolder,
      ComponentProvider paymentSettingsProvider,
      ComponentProvider listenerRegistryProvider,
      ComponentProvider purchaseServiceProvider,
      ComponentProvider executorProvider,
      ComponentProvider commandExecutorProvider,
      ComponentProvider paymentConfigProvider) {
    this.activityProvider = activityProvider;
    this.paymentStateProvider = paymentStateProvider;
    this.serviceResolverProvider = serviceResolverProvider;
    this.identityProviderHolder = identityProviderHolder;
    this.paymentSettingsProvider = paymentSettingsProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.purchaseServiceProvider = purchaseServiceProvider;
    this.executorProvider = executorProvider;
    this.commandExecutorProvider = commandExecutorProvider;
    this.paymentConfigProvider = paymentConfigProvider;
  }

  @Override
  public final Object get() {
    FragmentActivity activity = (FragmentActivity) this.activityProvider.get();
    // The state provider is never asked for a value. Its three inner providers go unresolved into
    // a new PaymentState, which is the same result PaymentStateFactory.get() gives.
    PaymentStateFactory stateFactory = (PaymentStateFactory) this.paymentStateProvider;
    ComponentProvider tertiary = stateFactory.tertiaryProvider;
    ComponentProvider secondary = stateFactory.secondaryProvider;
    ComponentProvider primary = stateFactory.primaryProvider;
    PaymentState paymentState = new PaymentState(primary, secondary, tertiary);
    ServiceResolverFactory resolverFactory = (ServiceResolverFactory) this.serviceResolverProvider;
    // The flag store is the b field of the resolver factory's flagStoreProvider, which must be a
    // FixedInstanceFactory.
    FlagStore flagStore = (FlagStore) ((FixedInstanceFactory) resolverFactory.flagStoreProvider).b;
    ServiceResolver resolver = ServiceResolverModule.provideServiceResolver(resolverFactory.baseProvider, flagStore);
    // A null resolver throws NullPointerException here rather than later inside the controller.
    Objects.requireNonNull(resolver);
    // The identity provider is reached through two layers: the ProviderWrapper's delegate, then
    // that ForwardingFactory's a field. A null a throws IllegalStateException before any identity is read.
    ComponentProvider identityDelegate = ((ForwardingFactory) ((ProviderWrapper) this.identityProviderHolder).provider).a;
    if (identityDelegate == null) {
      throw new IllegalStateException();
    }
    IdentityProvider identityProvider = (IdentityProvider) identityDelegate.get();
    Objects.requireNonNull(identityProvider);
    PaymentSettings paymentSettings = ((PaymentSettingsFactory) this.paymentSettingsProvider).get();
    PaymentListenerRegistry registry = (PaymentListenerRegistry) this.listenerRegistryProvider.get();
    PurchaseService purchaseService = (PurchaseService) this.purchaseServiceProvider.get();
    Executor executor = (Executor) this.executorProvider.get();
    // Same unwrapping as for identity, except that the command executor provider is itself the
    // ForwardingFactory and has no ProviderWrapper around it.
    ComponentProvider commandExecutorDelegate = ((ForwardingFactory) this.commandExecutorProvider).a;
    if (commandExecutorDelegate == null) {
      throw new IllegalStateException();
    }
    CommandExecutor commandExecutor = (CommandExecutor) commandExecutorDelegate.get();
    PaymentConfig paymentConfig = ((PaymentConfigFactory) this.paymentConfigProvider).get();
    return new PaymentController(activity, paymentState, resolver, identityProvider, paymentSettings, registry, purchaseService, executor, commandExecutor, paymentConfig);
  }
}
