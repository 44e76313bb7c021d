/*
 * The URI macros of the ads' external pings: the value provider of each macro by name
 * (macroProviders), the flags that decide which ad context a provider reads, and the provider of the
 * substitutor whose converters it registers and removes.
 */
package unnamed;

import javax.inject.Provider;

public final class AdUriMacroRegistry {
    public final ComponentProvider macroProviders;
    public final AdsExperimentFlags experimentFlags;
    public final Provider substitutorProvider;

    public AdUriMacroRegistry(ComponentProvider macroProviders, AdsExperimentFlags experimentFlags, Provider substitutorProvider) {
        this.macroProviders = macroProviders;
        this.experimentFlags = experimentFlags;
        this.substitutorProvider = substitutorProvider;
    }
}
