/*
 * Turns the stored surface workaround setting on or off: a copy of the hardware decoder settings
 * with surfaceWorkaroundEnabled set to the given value.
 */
package unnamed;

public final class SurfaceWorkaroundSettingUpdate implements Transformer {
    public final boolean enabled;

    public SurfaceWorkaroundSettingUpdate(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final Object transform(Object input) {
        HardwareDecoderConfig config = (HardwareDecoderConfig) input;
        HardwareDecoderConfig updated = new HardwareDecoderConfig();
        updated.avoidPlaceholderSurface = config.avoidPlaceholderSurface;
        updated.surfaceWorkaroundEnabled = enabled;
        return updated;
    }
}
