/*
 * Holds a context provider and a slot factory provider in final public fields, left unresolved;
 * readers such as the forecasting supplier call get() themselves.
 */
package unnamed;

import javax.inject.Provider;

public final class AdProviders {
    public final Provider contextProvider;
    public final Provider slotFactoryProvider;

    public AdProviders(Provider contextProvider, Provider slotFactoryProvider) {
        this.contextProvider = contextProvider;
        this.slotFactoryProvider = slotFactoryProvider;
    }
}
