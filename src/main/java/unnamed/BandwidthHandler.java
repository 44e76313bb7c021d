package unnamed;

import com.google.common.base.Supplier;

/**
 * Keeps the bandwidth samples of the player across playbacks: the experiment config tells whether
 * sampling is on, and the stored player settings (from settingsSupplier) hold the samples.
 */
public class BandwidthHandler {
    public final ExperimentValues experiments;
    public final Supplier settingsSupplier;

    public BandwidthHandler(ExperimentValues experiments, Supplier settingsSupplier) {
        this.experiments = experiments;
        this.settingsSupplier = settingsSupplier;
    }
}
