package unnamed;

/**
 * Dispatch settings of the second delayed event service. DEFAULT_INSTANCE stands for an unset message.
 */
public final class DesV2DispatchConfig {
    public static final DesV2DispatchConfig DEFAULT_INSTANCE = new DesV2DispatchConfig();
}
