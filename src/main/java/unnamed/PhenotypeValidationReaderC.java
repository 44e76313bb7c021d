/*
 * Reads the batch size from the PhenotypeValidationFlags object held by the PhenotypeValidation
 * supplier after touching FlagRegistry2.flags.
 */
package unnamed;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.measurement.features.PhenotypeValidation;

import java.util.List;

public final class PhenotypeValidationReaderC implements ValueSupplier {
    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List flags = FlagRegistry2.flags;
        // The int cast makes get() return a boxed Integer.
        return (int) ((PhenotypeValidationFlags) ((Supplier) PhenotypeValidation.INSTANCE.supplier).get()).getBatchSize();
    }
}
