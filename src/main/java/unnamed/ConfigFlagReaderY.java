package unnamed;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class ConfigFlagReaderY implements ValueSupplier {
    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List flags = FlagRegistry2.flags;
        // The cast throws ClassCastException unless ConfigFlags.INSTANCE.supplier holds a
        // Supplier.
        return ((ConfigFlagsFlags) ((Supplier) ConfigFlags.INSTANCE.supplier).get()).valueForReaderY();
    }
}
