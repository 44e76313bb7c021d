/*
 * A cast device as the allowlist sees it: its name, IP address and model name.
 */
package unnamed;

public final class MatchContextImpl implements MatchContext {
    public final String deviceName;
    public final String ipAddress;
    public final String modelName;

    public MatchContextImpl(String deviceName, String ipAddress, String modelName) {
        this.deviceName = deviceName;
        this.ipAddress = ipAddress;
        this.modelName = modelName;
    }
}
