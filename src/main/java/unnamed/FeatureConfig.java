/*
 * The switch of one player feature: it is on when enabled is set and disabled is not. The overlay
 * and fold controllers ask isEnabled(); the player init step reads the two fields of the player
 * config's copy. DEFAULT_INSTANCE has neither set, so a missing config leaves the feature off.
 */
package unnamed;

public final class FeatureConfig {
    public static final FeatureConfig DEFAULT_INSTANCE = new FeatureConfig(false, false);

    public final boolean enabled;
    public final boolean disabled;

    public FeatureConfig(boolean enabled, boolean disabled) {
        this.enabled = enabled;
        this.disabled = disabled;
    }

    public boolean isEnabled() {
        return this.enabled && !this.disabled;
    }
}
