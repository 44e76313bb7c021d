package unnamed;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.measurement.features.PhenotypeValidation;

import java.util.List;

public final class PhenotypeValidationReaderB implements ValueSupplier {
    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List flags = FlagRegistry2.flags;
        // The cast throws ClassCastException unless PhenotypeValidation.INSTANCE.supplier holds a
        // Supplier.
        return ((PhenotypeValidationFlags) ((Supplier) PhenotypeValidation.INSTANCE.supplier).get()).getMaxAgeMillis();
    }
}
