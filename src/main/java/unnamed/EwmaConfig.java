package unnamed;

/**
 * Settings of the EWMA (exponentially weighted moving average) clock estimate: the weight of the
 * average and whether it is used.
 */
public final class EwmaConfig {
    public final double weight;
    public final boolean enabled;

    public EwmaConfig(double weight, boolean enabled) {
        this.weight = weight;
        this.enabled = enabled;
    }
}
