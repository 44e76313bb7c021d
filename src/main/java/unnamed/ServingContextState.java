/*
 * The state the serving context steps share: the provider of the elements resource loader
 * (ElementsFunction takes the loader from it when it runs) and the holder the serving context read
 * from that loader is stored in (ServingContextSetter).
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

import javax.inject.Provider;

public final class ServingContextState {
    public final Provider elementsProvider;
    public final AtomicReference resultHolder = new AtomicReference();

    public ServingContextState(Provider elementsProvider) {
        this.elementsProvider = elementsProvider;
    }
}
