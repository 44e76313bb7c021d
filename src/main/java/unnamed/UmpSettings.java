/*
 * The settings of UMP responses: pollIntervalMs bounds how long one read gathers upstream bytes
 * before they go to the parser (0: one upstream read a pass). DEFAULT_INSTANCE stands for unset
 * settings.
 */
package unnamed;

public final class UmpSettings {
    public static final UmpSettings DEFAULT_INSTANCE = new UmpSettings();

    public int pollIntervalMs;
}
