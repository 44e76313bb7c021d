package unnamed;

/**
 * When the events of one delayed-event dispatch tier are sent. DEFAULT_INSTANCE stands for an unset message.
 */
public final class TierScheduleConfig {
    public static final TierScheduleConfig DEFAULT_INSTANCE = new TierScheduleConfig();
}
