/*
 * Provides a RetentionSettings object as a RetentionSettingsSource. The constructor creates it,
 * and get forwards to a Guava supplier that always returns that one object.
 */
package googledata.experiments.mobile.gnp_android.features;

import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import unnamed.RetentionSettingsSource;
import unnamed.RetentionSettings;

public final class Job implements Supplier<RetentionSettingsSource> {

    /**
     * Built during class initialization, so its settings object exists before any caller asks for
     * it.
     */
    public static final Job instance = new Job();
    public final Supplier<RetentionSettingsSource> supplier;

    public Job() {
        RetentionSettings object = new RetentionSettings();
        supplier = Suppliers.ofInstance(object);
    }

    @Override
    public final RetentionSettingsSource get() {
        return supplier.get();
    }
}
