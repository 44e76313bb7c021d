/*
 * The connection settings of a stream's data sources: the connect and read timeouts (a
 * non-positive value means the 8 s default) and whether the Cronet engine is used.
 */
package unnamed;

public final class ConnectionSettings {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    public final boolean enabled;

    public ConnectionSettings(int connectTimeoutMs, int readTimeoutMs, boolean enabled) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.enabled = enabled;
    }
}
