/*
 * Runnable that defers initializing app metadata. When run, it takes the service from its holder,
 * calls beginTask first, and then hands the captured metadata to initAppMetadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class AppMetadataInitTask implements Runnable {
    public final ServiceHolder2 holder;
    public final AppMetadata metadata;

    public AppMetadataInitTask(ServiceHolder2 holder,
                               AppMetadata metadata) {
        this.holder = holder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;
        service.beginTask();
        service.initAppMetadata(metadata);
    }
}
