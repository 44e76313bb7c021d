/*
 * Wraps a single PhenotypeSettings object in a Guava supplier built at construction, so get on the
 * static instance returns the same PhenotypeSettingsSource each time.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.PhenotypeSettingsSource;
import unnamed.PhenotypeSettings;

public final class Infrastructure implements Supplier<PhenotypeSettingsSource> {

    public static final Infrastructure instance = new Infrastructure();
    public final Supplier<PhenotypeSettingsSource> supplier;

    /**
     * Each new Infrastructure makes its own PhenotypeSettings, separate from the one held by
     * instance.
     */
    public Infrastructure() {
        PhenotypeSettings object = new PhenotypeSettings();
        supplier = Suppliers.ofInstance(object);
    }

    @Override
    public final PhenotypeSettingsSource get() {
        return supplier.get();
    }
}
