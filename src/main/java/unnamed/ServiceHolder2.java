/*
 * The measurement service's binder side as its tasks see it: the service they run against.
 */
package unnamed;

public final class ServiceHolder2 {
    public final AppMeasurementService service;

    public ServiceHolder2(AppMeasurementService service) {
        this.service = service;
    }
}
