/*
 * The settings of SignalProvider's token calls: how long a timed call waits for its token, whether
 * the token is cached at all, and for how long after start a call is timed. DEFAULT, what a config
 * without settings reads, caches nothing.
 */
package unnamed;

public final class SignalSettings {
    public static final SignalSettings DEFAULT = new SignalSettings();

    public long timeoutMillis;
    public boolean cacheEnabled;
    public long cacheMaxAgeMillis;
}
