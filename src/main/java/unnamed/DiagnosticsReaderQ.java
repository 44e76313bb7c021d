/*
 * Returns one value from the DiagnosticsFlagValues object held by the Diagnostics supplier,
 * without reading FlagRegistry2.flags first.
 */
package unnamed;

import com.google.common.base.Supplier;

import googledata.experiments.mobile.gmscore.measurement.features.Diagnostics;

public final class DiagnosticsReaderQ implements ValueSupplier {
    @Override
    public final Object get() {
        // Throws ClassCastException unless Diagnostics.INSTANCE.supplier holds a Supplier.
        return ((DiagnosticsFlagValues) ((Supplier) Diagnostics.INSTANCE.supplier).get()).valueForReaderQ();
    }
}
