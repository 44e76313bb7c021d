/*
 * The shared flag state read beside a config tunnel's flags (LoggingPropertiesConverter,
 * VisibilityLoggingListener).
 */
package unnamed;

public final class TunnelFlags {
    public static final FlagState INSTANCE = new FlagState();

    private TunnelFlags() {
    }
}
