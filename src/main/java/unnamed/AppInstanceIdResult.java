package unnamed;

/**
 * The app instance id the measurement service fetched for an app, with the registry whose worker
 * thread the id may be read on.
 */
public final class AppInstanceIdResult {
    public final ServiceRegistry registry;
    public final String appInstanceId;

    public AppInstanceIdResult(ServiceRegistry registry, String appInstanceId) {
        this.registry = registry;
        this.appInstanceId = appInstanceId;
    }
}
