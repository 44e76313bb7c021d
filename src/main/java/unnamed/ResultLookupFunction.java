/*
 * A Function that maps a source id to a PlaybackResult. Only when the boolean setting under key
 * 45857122 is present and true does it read the SourceProvider's cache. In every other case it
 * returns the provider's fallback value.
 */
package unnamed;

import java.util.Collections;
import java.util.function.Function;

import java.util.function.Function;

import javax.inject.Provider;

public final class ResultLookupFunction implements Function {
  public final Provider provider;

  public ResultLookupFunction(Provider provider) {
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
    // An unset inner provider fails with IllegalStateException before any lookup, exactly as in
    // the plain lookup function.
    ComponentProvider delegate = ((ProviderHolder2) provider).delegate;
    if (delegate == null) {
      throw new IllegalStateException();
    }
    SourceProvider sourceProvider = (SourceProvider) delegate.get();
    // A null id skips the settings check entirely and falls through to the fallback.
    if (sourceId != null) {
      ConfigState state = sourceProvider.components.state;
      if (state.level + 517 >= 0) {
        boolean levelEnabled = Flags.values.enabled;
      }
      boolean flagsEnabled = Flags.values.enabled;
      ExperimentHolder experiments = state.experiments;
      if (experiments != null) {
        ExperimentConfig config = experiments.getSettings().config;
        // A missing config is replaced by the default instance, so the lookup below never runs on
        // null and an absent setting simply counts as off.
        if (config == null) {
          config = ExperimentConfig.defaultInstance;
        }
        ConfigValue value = (ConfigValue) Collections.unmodifiableMap(config.values).get(45857122L);
        // The setting counts only when its type tag is 1 and its value is true. When it is on, a
        // cache miss yields PlaybackResult.defaultInstance instead of null.
        if (value != null && value.valueCase == 1 && (Boolean) value.value) {
          return (PlaybackResult) sourceProvider.cache.getOrDefault(sourceId, PlaybackResult.defaultInstance);
        }
      }
    }
    // Returned when the id is null, when there is no ExperimentHolder, or when the setting is
    // absent, mistyped or false.
    return sourceProvider.fallback;
  }

  @Override
  public final Function compose(Function function) {
    return Function.super.compose(function);
  }
}
