/*
 * Supplies the Cronet engine of the data source component: the one its provider gives, null when
 * it has none.
 */
package unnamed;

import org.chromium.net.CronetEngine;

public final class EngineSupplier {
    private final ComponentProvider engineProvider;

    public EngineSupplier(ComponentProvider engineProvider) {
        this.engineProvider = engineProvider;
    }

    public CronetEngine get() {
        return engineProvider == null ? null : (CronetEngine) engineProvider.get();
    }
}
