package unnamed;

/**
 * The owners provider backed by Google Play services: the caller of the service and the provider
 * that falls back when the service can't answer.
 */
public final class ServiceBinder {
    public final ServiceCaller caller;
    public final ServiceProvider provider;

    public ServiceBinder(ServiceCaller caller, ServiceProvider provider) {
        this.caller = caller;
        this.provider = provider;
    }
}
