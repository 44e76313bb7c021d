/*
 * The module instances of a ComponentImpl: providerHolder is the ProviderHolder2 its readers take
 * the module's delegate provider from.
 */
package unnamed;

import javax.inject.Provider;

public final class ComponentModules {
    public Provider providerHolder;
}
