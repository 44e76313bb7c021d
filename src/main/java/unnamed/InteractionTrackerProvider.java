/*
 * Builds a new AccountStateStore around an InteractionTracker on each get(). It casts
 * moduleProvider to InteractionTrackerModule, reads four values from that module's dependencies on
 * every call and builds a ConfigFlags from them. It then takes the tracker from the module's
 * tracker supplier. A provider of an unexpected type fails with ClassCastException.
 */
package unnamed;

import java.util.Optional;

// Provides an AccountStateStore around the InteractionTracker
public final class InteractionTrackerProvider implements InstanceFactory {

  public final ComponentProvider moduleProvider;

  public InteractionTrackerProvider(ComponentProvider moduleProvider) {
    this.moduleProvider = moduleProvider;
  }

  @Override
  public Object get() {
    InteractionTrackerModule module = (InteractionTrackerModule) this.moduleProvider;
    InteractionTrackerDeps zbaPresenterDeps = (InteractionTrackerDeps) module.deps;
    ConfigSource metadata = ((ExperimentMetadataProvider) zbaPresenterDeps.context).get();
    ConfigSource trackerConfig = ((ExperimentMetadataProvider) zbaPresenterDeps.holder).get();
    ConfigSource clientConfig = ((ExperimentMetadataProvider) zbaPresenterDeps.settings).get();
    ConfigSource environment = ((ExperimentMetadataProvider) zbaPresenterDeps.source).get();

    // Create the ConfigFlags from various dependencies
    ConfigFlags a = new ConfigFlags(metadata, trackerConfig, clientConfig, environment);

    // Optional.of requires a non-null value, so a null from supplier.provider.get() throws
    // NullPointerException here.
    ProviderHolder3 supplier = module.settingsSource;

    // Prefer the supplied tracker; the ConfigFlags are only the fallback
    InteractionTracker finalInteractionTracker =
        (InteractionTracker) Optional.of(supplier.provider.get()).orElse(a);

    if (finalInteractionTracker == null) {
      throw new NullPointerException();
    }

    return new AccountStateStore(finalInteractionTracker);
  }
}
