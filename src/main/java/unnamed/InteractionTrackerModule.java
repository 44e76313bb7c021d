package unnamed;

import java.util.Optional;

/**
 * Provides the feature switches of the account views (an InteractionTracker): the one that
 * settingsSource supplies, else a ConfigFlags over the four config sources of deps. Each get()
 * reads the providers again.
 */
public final class InteractionTrackerModule implements Provider2 {
    public final InteractionTrackerDeps deps;
    public final ProviderHolder3 settingsSource;

    public InteractionTrackerModule(InteractionTrackerDeps deps, ProviderHolder3 settingsSource) {
        this.deps = deps;
        this.settingsSource = settingsSource;
    }

    @Override
    public InteractionTracker get() {
        ConfigFlags config = new ConfigFlags((ConfigSource) deps.context.get(), (ConfigSource) deps.holder.get(),
                (ConfigSource) deps.settings.get(), (ConfigSource) deps.source.get());
        return (InteractionTracker) Optional.ofNullable(settingsSource.provider.get()).orElse(config);
    }
}
