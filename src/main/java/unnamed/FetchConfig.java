/*
 * The options of the fetches of one playback: the connect and read timeouts in milliseconds and
 * whether the task's final QoE report is off. PlaybackNetFetchFactory makes one per playback, and
 * each NetFetchTaskImpl reads it.
 */
package unnamed;

/** The {@link NetworkConfig} a {@link NetFetchTaskImpl} is given. */
public final class FetchConfig implements NetworkConfig {
    public final int connectTimeoutMs;
    public final int readTimeoutMs;
    /** When true, the task skips its final QoE report. */
    public final boolean flagDisabled;

    /** The fourth option has no reader in the app, so it is not kept. */
    public FetchConfig(int connectTimeoutMs, int readTimeoutMs, boolean flagDisabled, boolean unusedFlag) {
        this.connectTimeoutMs = connectTimeoutMs;
        this.readTimeoutMs = readTimeoutMs;
        this.flagDisabled = flagDisabled;
    }
}
