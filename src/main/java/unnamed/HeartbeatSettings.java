/*
 * The heartbeat part of the client settings: whether heartbeats run, their period and idle timeout
 * in seconds (0 or less: the client's defaults), the batch size of the activity counter (0: no
 * batching), and whether identity, dummy payloads and the session id go along.
 */
package unnamed;

public final class HeartbeatSettings {
    public static final HeartbeatSettings DEFAULT = new HeartbeatSettings();
    public boolean enabled;
    public int batchSize;
    public long periodSeconds;
    public long timeoutSeconds;
    public boolean identityEnabled;
    public boolean dummyPayloadEnabled;
    public boolean extraEnabled;
}
