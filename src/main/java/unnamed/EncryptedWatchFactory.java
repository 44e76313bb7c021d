/*
 * The providers an encrypted watch request is built from: the network client, the config provider
 * (a ProviderHolder2 whose delegate must be bound), the experiment values and the flag snapshots.
 * The stream requester reads each anew for every request.
 */
package unnamed;

import javax.inject.Provider;

public final class EncryptedWatchFactory {
    public final Provider clientProvider;
    public final Object configProvider;
    public final Provider valuesProvider;
    public final Provider flagsProvider;

    public EncryptedWatchFactory(Provider clientProvider, Object configProvider, Provider valuesProvider, Provider flagsProvider) {
        this.clientProvider = clientProvider;
        this.configProvider = configProvider;
        this.valuesProvider = valuesProvider;
        this.flagsProvider = flagsProvider;
    }
}
