/*
 * Holds the factory of encrypted watch requests among a streamed request's dependencies.
 */
package unnamed;

public final class EncryptedWatchFactoryHolder {
    public final EncryptedWatchFactory factory;

    public EncryptedWatchFactoryHolder(EncryptedWatchFactory factory) {
        this.factory = factory;
    }
}
