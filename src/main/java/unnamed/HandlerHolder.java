package unnamed;

import java.util.function.Supplier;

/**
 * One of the two holders that HandlerHolders creates when it is initialized: the factories of the
 * elements runtime's engine parts (WasmTemplateProviderFactory, WasmTemplateEngineFactory) make
 * their product through it. create() makes it at once, on the calling thread, and gives it.
 */
public final class HandlerHolder {

    public Object create(Supplier creator) {
        return creator.get();
    }
}
