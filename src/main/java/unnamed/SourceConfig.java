/*
 * Gives a stream's data source factory its Cronet engine: none when the settings turn the engine
 * off; else the engine bound as an Optional when one is, otherwise the one the engine provider gives
 * (null when it has none, and the factory then falls back to a plain HTTP source).
 */
package unnamed;

import java.util.Optional;

import org.chromium.net.CronetEngine;

public final class SourceConfig {
    final ComponentProvider engineProvider;
    final ComponentProvider settingsProvider;
    final Optional engineOptional;
    final CacheContext cacheContext;

    public SourceConfig(ComponentProvider engineProvider, ComponentProvider settingsProvider, Optional engineOptional, CacheContext cacheContext) {
        this.engineProvider = engineProvider;
        this.settingsProvider = settingsProvider;
        this.engineOptional = engineOptional;
        this.cacheContext = cacheContext;
    }

    public CronetEngine createEngine(boolean enabled) {
        if (!enabled) {
            return null;
        }
        if (engineOptional != null && engineOptional.isPresent()) {
            return (CronetEngine) engineOptional.get();
        }
        return engineProvider == null ? null : (CronetEngine) engineProvider.get();
    }
}
