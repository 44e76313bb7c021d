/*
 * The streaming part of the client config (ClientConfig.streamingSettings): the settings of UMP
 * responses. DEFAULT_INSTANCE stands for an unset part.
 */
package unnamed;

public final class StreamingSettings {
    public static final StreamingSettings DEFAULT_INSTANCE = new StreamingSettings();

    public UmpSettings umpSettings;
}
