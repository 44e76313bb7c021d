/*
 * Runnable that defers removing app metadata. When run, it takes the service from its holder,
 * calls beginTask first, and then hands the captured metadata to removeAppMetadata.
 */
package unnamed;

import com.google.android.gms.measurement.internal.AppMetadata;

public final class AppMetadataRemoveTask implements Runnable {
    public final ServiceHolder2 holder;
    public final AppMetadata metadata;

    public AppMetadataRemoveTask(ServiceHolder2 holder,
                                 AppMetadata metadata) {
        this.holder = holder;
        this.metadata = metadata;
    }

    @Override
    public final void run() {
        AppMeasurementService service = this.holder.service;
        service.beginTask();
        service.removeAppMetadata(metadata);
    }
}
