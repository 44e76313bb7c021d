/*
 * Reads one value from the ConfigFlagsFlags object held by the ConfigFlags supplier after touching
 * FlagRegistry2.flags.
 */
package unnamed;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.measurement.features.ConfigFlags;

import java.util.List;

public final class ConfigFlagReaderQ implements ValueSupplier {
    @Override
    public final Object get() {
        // Reading the registry makes sure it is initialized.
        List flags = FlagRegistry2.flags;
        // The int cast makes get() return a boxed Integer.
        return (int) ((ConfigFlagsFlags) ((Supplier) ConfigFlags.INSTANCE.supplier).get()).valueForReaderQ();
    }
}
