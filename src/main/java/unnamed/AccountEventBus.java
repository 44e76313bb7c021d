/*
 * Builds an AccountController for a given TextView from seven injected providers. createController
 * takes a command executor from the view-model provider and wraps the icon resources in an
 * IconResolver and an AccountSettingsProvider. It takes the session, state store and string
 * resolver directly from their providers, and builds tracker settings from four configs held by
 * the layout provider's dependency holder. Each call invokes the providers again, and the new
 * controller receives what those calls return. The constructor throws NullPointerException for any
 * null argument except viewModelProvider, which is stored as given.
 */
package unnamed;

import android.widget.TextView;

import java.util.Map;
import java.util.Optional;

import javax.inject.Provider;

public final class AccountEventBus {
    /**
     * Cast to ProviderHolder2 in createController; its inner provider must be set, or controller
     * creation throws IllegalStateException.
     */
    private final Provider viewModelProvider;
    private final Provider contextProvider;
    private final Provider loggerProvider;
    private final Provider cacheProvider;
    private final Provider themeProvider;
    private final Provider resourcesProvider;
    private final Provider layoutProvider;

    /**
     * The six required providers are checked in parameter order, and the first null one throws
     * NullPointerException, so a partly built instance is never returned.
     */
    public AccountEventBus(Provider viewModelProvider,
                        Provider contextProvider,
                        Provider loggerProvider,
                        Provider cacheProvider,
                        Provider themeProvider,
                        Provider resourcesProvider,
                        Provider layoutProvider) {
        if (viewModelProvider == null) {
            this.viewModelProvider = null;
        } else {
            this.viewModelProvider = viewModelProvider;
        }

        if (contextProvider == null) {
            throw new NullPointerException();
        }
        this.contextProvider = contextProvider;

        if (loggerProvider == null) {
            throw new NullPointerException();
        }
        this.loggerProvider = loggerProvider;

        if (cacheProvider == null) {
            throw new NullPointerException();
        }
        this.cacheProvider = cacheProvider;

        if (themeProvider == null) {
            throw new NullPointerException();
        }
        this.themeProvider = themeProvider;

        if (resourcesProvider == null) {
            throw new NullPointerException();
        }
        this.resourcesProvider = resourcesProvider;

        if (layoutProvider == null) {
            throw new NullPointerException();
        }
        this.layoutProvider = layoutProvider;
    }

    /**
     * The inner view-model provider and the executor are checked first: an unset provider throws
     * IllegalStateException and a null executor throws NullPointerException before any other
     * provider is called. A null textView is rejected only after every provider has been called
     * and the tracker settings have been built.
     */
    public final AccountController createController(TextView textView) {
        ComponentProvider viewModel = ((ProviderHolder2) this.viewModelProvider).delegate;
        if (viewModel == null) {
            throw new IllegalStateException();
        }

        CommandExecutor command = (CommandExecutor) viewModel.get();
        if (command == null) {
            throw new NullPointerException();
        }

        // Reaches the icon resources through two nested holders. contextProvider must be an
        // IconResolverFactory with exactly this nesting, or one of the casts throws ClassCastException.
        Map<IconType, Integer> settingsContext = (Map<IconType, Integer>) ((IconResolverFactory) this.contextProvider).holder.provider.get();

        IconResolver settingsWrapper = new IconResolver(settingsContext);
        AccountSettingsProvider accountSettingsProvider = new AccountSettingsProvider(settingsWrapper);
        AccountHelper accountHelper = new AccountHelper();
        ImpressionTracker accountSession = (ImpressionTracker) this.loggerProvider.get();

        // The state store and string resolver values are fetched here but cast only just before
        // construction, so a wrong type fails after the tracker settings have been resolved.
        Object loggingConfig = this.cacheProvider.get();
        Object stringResolverValue = this.themeProvider.get();

        ((ProviderWrapper) this.resourcesProvider).provider.get();

        int resourceValue = InitFlag.value;
        // layoutProvider must be an InteractionTrackerModule: its deps holder supplies the four
        // configs combined into ConfigFlags, and its settingsSource supplies the settings object.
        InteractionTrackerModule module = (InteractionTrackerModule) this.layoutProvider;
        InteractionTrackerDeps deps = module.deps;

        ConfigSource trackerConfig = ((ExperimentMetadataProvider) deps.context).get();
        ConfigSource threadPolicy = ((ExperimentMetadataProvider) deps.holder).get();
        ConfigSource creatorClientConfig = ((ExperimentMetadataProvider) deps.settings).get();
        ConfigSource retryConfig = ((ExperimentMetadataProvider) deps.source).get();

        ConfigFlags config = new ConfigFlags(trackerConfig, threadPolicy, creatorClientConfig, retryConfig);

        // Falls back to the config built above when no settings are supplied
        Object settings = module.settingsSource.provider.get();
        InteractionTracker trackerSettings = (InteractionTracker) Optional.ofNullable(settings)
                .orElse(config);

        // Checked before textView, so a missing tracker settings value is reported ahead of a null
        // view.
        if (trackerSettings == null) {
            throw new NullPointerException();
        }

        if (textView == null) {
            throw new NullPointerException();
        }

        AccountStateStore stateStore = (AccountStateStore) loggingConfig;
        AccountStringResolver stringResolver = (AccountStringResolver) stringResolverValue;

        return new AccountController(
                command,
                accountSettingsProvider,
                accountHelper,
                accountSession,
                stateStore,
                stringResolver,
                trackerSettings,
                textView);
    }
}
