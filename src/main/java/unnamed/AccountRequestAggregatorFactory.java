/*
 * Builds an AccountRequestAggregator from twelve component providers and resolves every dependency
 * again on each get call. Most providers are called directly. The background executor, logger,
 * data sync id and identity lookup providers are cast to ProviderHolder2 and read through their
 * delegate, and the identity provider is reached through a ProviderSource's holder. Any absent
 * delegate ends in IllegalStateException, so those holders must be bound before get is called.
 */
package unnamed;

import com.google.android.libraries.youtube.net.identity.IdentityProvider;
import com.google.android.libraries.youtube.net.identity.IdentityQueries;
import com.google.android.libraries.youtube.net.identity.OAuthTokenProviderSupplier;

import java.util.concurrent.Executor;

public final class AccountRequestAggregatorFactory implements Factory {
  private final ComponentProvider contextProvider;
  private final ComponentProvider accountServiceProvider;
  private final ComponentProvider oAuthSupplierProvider;
  private final ComponentProvider backgroundExecutorProvider;
  private final ComponentProvider callbackExecutorProvider;
  private final ComponentProvider tokenConfigProvider;
  private final ComponentProvider identityProviderHolder;
  private final ComponentProvider settingsProvider;
  private final ComponentProvider loggerProvider;
  private final ComponentProvider dataSyncIdsProvider;
  private final ComponentProvider identityLookupProvider;
  private final ComponentProvider delegationProvider;

  /**
   * The cacheSettingsProvider and clockSourceProvider parameters are stored as settingsProvider
   * and loggerProvider, and they feed the aggregator's settings and logger fields.
   */
  public AccountRequestAggregatorFactory(ComponentProvider contextProvider, ComponentProvider accountServiceProvider, ComponentProvider oAuthSupplierProvider, ComponentProvider backgroundExecutorProvider, ComponentProvider callbackExecutorProvider, ComponentProvider tokenConfigProvider, ComponentProvider identityProviderHolder, ComponentProvider cacheSettingsProvider, ComponentProvider clockSourceProvider, ComponentProvider dataSyncIdsProvider, ComponentProvider identityLookupProvider, ComponentProvider delegationProvider) {
    this.contextProvider = contextProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.oAuthSupplierProvider = oAuthSupplierProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.callbackExecutorProvider = callbackExecutorProvider;
    this.tokenConfigProvider = tokenConfigProvider;
    this.identityProviderHolder = identityProviderHolder;
    this.settingsProvider = cacheSettingsProvider;
    this.loggerProvider = clockSourceProvider;
    this.dataSyncIdsProvider = dataSyncIdsProvider;
    this.identityLookupProvider = identityLookupProvider;
    this.delegationProvider = delegationProvider;
  }

  @Override
  public final AccountRequestAggregator get() {
    AccountRequestContext requestContext = (AccountRequestContext) this.contextProvider.get();
    AccountService accountService = (AccountService) this.accountServiceProvider.get();
    OAuthTokenProviderSupplier oAuthTokenProviderSupplier = (OAuthTokenProviderSupplier) this.oAuthSupplierProvider.get();
    // These casts assume the providers are ProviderHolder2 instances; a provider of another type
    // fails with ClassCastException rather than IllegalStateException.
    ComponentProvider backgroundDelegate = ((ProviderHolder2) this.backgroundExecutorProvider).delegate;
    if (backgroundDelegate != null) {
      Executor backgroundExecutor = (Executor) backgroundDelegate.get();
      Executor callbackExecutor = (Executor) this.callbackExecutorProvider.get();
      TokenConfig tokenConfig = (TokenConfig) this.tokenConfigProvider.get();
      ComponentProvider componentProvider = ((ProviderHolder2) ((ProviderWrapper) this.identityProviderHolder).provider).delegate;
      // The identity provider's holder is checked separately and throws IllegalStateException on
      // its own when its delegate is null.
      if (componentProvider == null) {
        throw new IllegalStateException();
      }
      IdentityProvider identityProvider = (IdentityProvider) componentProvider.get();
      // A null identity provider fails here with NullPointerException, before the aggregator is
      // built.
      identityProvider.getClass();
      ComponentProvider settingsSource = this.settingsProvider;
      ComponentProvider loggerSource = this.loggerProvider;
      // The settings provider must be a FlagsSupplier, whose get is called directly.
      ExperimentFlags settings = ((FlagsSupplier) settingsSource).get();
      ComponentProvider loggerDelegate = ((ProviderHolder2) loggerSource).delegate;
      if (loggerDelegate != null) {
        ClockSource clockSource = (ClockSource) loggerDelegate.get();
        ComponentProvider dataSyncIdsDelegate = ((ProviderHolder2) this.dataSyncIdsProvider).delegate;
        if (dataSyncIdsDelegate != null) {
          DataSyncIds dataSyncIds = (DataSyncIds) dataSyncIdsDelegate.get();
          ComponentProvider identityLookupDelegate = ((ProviderHolder2) this.identityLookupProvider).delegate;
          if (identityLookupDelegate != null) {
            IdentityQueries identityLookup = (IdentityQueries) identityLookupDelegate.get();
            // The delegation provider is not resolved here but passed to ProviderHelper.lazy; the
            // aggregator reads it through get only when registering delegations.
            ElementsTransformer delegationManager = ProviderHelper.lazy(this.delegationProvider);
            return new AccountRequestAggregator(requestContext, accountService, oAuthTokenProviderSupplier, backgroundExecutor, callbackExecutor, tokenConfig, identityProvider, settings, clockSource, dataSyncIds, identityLookup, delegationManager);
          }
        }
      }
    }
    // Reached when the background executor, logger, data sync id or identity lookup delegate is
    // null.
    throw new IllegalStateException();
  }
}
