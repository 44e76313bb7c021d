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

public final class PaymentControllerFactory implements btvn {
  private final btvs activityProvider;
  private final btvs paymentStateProvider;
  private final btvs serviceResolverProvider;
  private final btvs identityProviderHolder;
  private final btvs paymentSettingsProvider;
  private final btvs listenerRegistryProvider;
  private final btvs purchaseServiceProvider;
  private final btvs executorProvider;
  private final btvs commandExecutorProvider;
  private final btvs paymentConfigProvider;

  public PaymentControllerFactory(
      btvs activityProvider,
      btvs paymentStateProvider,
      btvs serviceResolverProvider,
      btvs identityProviderHolder,
      btvs paymentSettingsProvider,
      btvs listenerRegistryProvider,
      btvs purchaseServiceProvider,
      btvs executorProvider,
      btvs commandExecutorProvider,
      btvs paymentConfigProvider) {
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
    btvs tertiary = stateFactory.tertiaryProvider;
    btvs secondary = stateFactory.secondaryProvider;
    btvs primary = stateFactory.primaryProvider;
    PaymentState paymentState = new PaymentState(primary, secondary, tertiary);
    ServiceResolverFactory resolverFactory = (ServiceResolverFactory) this.serviceResolverProvider;
    // The flag store is the b field of the resolver factory's flagStoreProvider, which must be a
    // btvo.
    FlagStore flagStore = (FlagStore) ((btvo) resolverFactory.flagStoreProvider).b;
    ServiceResolver resolver = ServiceResolverModule.provideServiceResolver(resolverFactory.baseProvider, flagStore);
    // A null resolver throws NullPointerException here rather than later inside the controller.
    Objects.requireNonNull(resolver);
    // The identity provider is reached through two layers: the ProviderWrapper's delegate, then
    // that btvl's a field. A null a throws IllegalStateException before any identity is read.
    btvs identityDelegate = ((btvl) ((ProviderWrapper) this.identityProviderHolder).provider).a;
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
    // btvl and has no ProviderWrapper around it.
    btvs commandExecutorDelegate = ((btvl) this.commandExecutorProvider).a;
    if (commandExecutorDelegate == null) {
      throw new IllegalStateException();
    }
    CommandExecutor commandExecutor = (CommandExecutor) commandExecutorDelegate.get();
    PaymentConfig paymentConfig = ((PaymentConfigFactory) this.paymentConfigProvider).get();
    return new PaymentController(activity, paymentState, resolver, identityProvider, paymentSettings, registry, purchaseService, executor, commandExecutor, paymentConfig);
  }
}
