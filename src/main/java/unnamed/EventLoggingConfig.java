package unnamed;

/**
 * How the delayed event service logs its own events. DEFAULT_INSTANCE stands for an unset message.
 */
public final class EventLoggingConfig {
    public static final EventLoggingConfig DEFAULT_INSTANCE = new EventLoggingConfig();
}
