/*
 * Gives each net fetch task its Cronet engine: the engine bound in the optional override when
 * there is one, else the engine of the app's engine provider. The engine options of the config
 * are passed in but shape nothing here, since the app's engines are built elsewhere.
 */
package unnamed;

import java.util.Optional;

import org.chromium.net.CronetEngine;

/** The engine source of {@link NetFetchTaskImpl}. */
public final class CronetEngineFactory {
    private final ComponentProvider engineProvider;
    private final Optional engineOverride;

    public CronetEngineFactory(ComponentProvider engineProvider, ComponentProvider cronetProvider, Optional engineOverride, CacheContext context) {
        this.engineProvider = engineProvider;
        this.engineOverride = engineOverride;
    }

    public CronetEngine create(Object engineOptions) {
        return (CronetEngine) (engineOverride.isPresent() ? engineOverride.get() : engineProvider.get());
    }
}
