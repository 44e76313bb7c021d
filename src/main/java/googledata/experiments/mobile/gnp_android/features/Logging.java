/*
 * Serves a ProtoSettings object as a ProtoSettingsSource. The constructor builds it and wraps it
 * in Guava's ofInstance supplier, which get then calls.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.ProtoSettingsSource;
import unnamed.ProtoSettings;

public final class Logging implements Supplier<ProtoSettingsSource> {

    /**
     * Shared instance whose ProtoSettings is created during class initialization.
     */
    public static final Logging instance = new Logging();
    public final Supplier<ProtoSettingsSource> supplier;

    public Logging() {
        ProtoSettings object = new ProtoSettings();
        supplier = Suppliers.ofInstance(object);
    }

    @Override
    public final ProtoSettingsSource get() {
        return supplier.get();
    }
}
