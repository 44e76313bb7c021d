package unnamed;

/**
 * The measurement config the service registry holds: it answers whether a boolean config flag is
 * on for an app. No per-app values are kept, so every app id (null included) reads the flag's own
 * value.
 */
public final class MeasurementConfig {

    public final boolean isFlagEnabled(String appId, ConfigFlag flag) {
        return (Boolean) flag.getValue(null);
    }
}
