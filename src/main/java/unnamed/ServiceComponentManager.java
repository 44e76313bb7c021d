package unnamed;

import android.app.Service;

/**
 * The dependency-injection runtime's service component manager (its Android
 * runtime is not served): {@link #b} makes the service's component, which the generated service
 * base keeps in {@link #a}. The component here is the application's (what {@link ComponentOwner}
 * hands out), as for the app's activities and fragments.
 */
public final class ServiceComponentManager {
    public final Service service;
    public Object a;

    public ServiceComponentManager(Service service) {
        this.service = service;
    }

    public final Object b() {
        return ((ComponentOwner) this.service.getApplication()).getComponent();
    }
}
