/*
 * Builds the Cronet engine factory of a fetch task on each get: from the engine and Cronet
 * providers, the optional engine override (a provider of its known Optional) and the settings its
 * provider gives at that moment. NetFetchTaskFactory reads its providers directly.
 */
package unnamed;

import java.util.Optional;

public final class DependencyBundle implements btvn {
  public final btvs engineProvider;
  public final btvs cronetProvider;
  public final btvs optionalHolder;
  public final btvs settingsProvider;

  public DependencyBundle(btvs engineProvider, btvs cronetProvider, btvs optionalHolder, btvs settingsProvider) {
    this.engineProvider = engineProvider;
    this.cronetProvider = cronetProvider;
    this.optionalHolder = optionalHolder;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final CronetEngineFactory get() {
    return new CronetEngineFactory(engineProvider, cronetProvider, (Optional) ((btvo) optionalHolder).b,
        (CacheContext) settingsProvider.get());
  }
}
