/*
 * Builds the Cronet engine factory of a fetch task on each get: from the engine and Cronet
 * providers, the optional engine override (a provider of its known Optional) and the settings its
 * provider gives at that moment. NetFetchTaskFactory reads its providers directly.
 */
package unnamed;

import java.util.Optional;

public final class DependencyBundle implements Factory {
  public final ComponentProvider engineProvider;
  public final ComponentProvider cronetProvider;
  public final ComponentProvider optionalHolder;
  public final ComponentProvider settingsProvider;

  public DependencyBundle(ComponentProvider engineProvider, ComponentProvider cronetProvider, ComponentProvider optionalHolder, ComponentProvider settingsProvider) {
    this.engineProvider = engineProvider;
    this.cronetProvider = cronetProvider;
    this.optionalHolder = optionalHolder;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final CronetEngineFactory get() {
    return new CronetEngineFactory(engineProvider, cronetProvider, (Optional) ((FixedInstanceFactory) optionalHolder).b,
        (CacheContext) settingsProvider.get());
  }
}
