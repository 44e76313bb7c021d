/*
 * Holds the component of the offline services.
 */
package unnamed;

public final class ServiceComponentHolder {
    public final ServiceComponent component;

    public ServiceComponentHolder(ServiceComponent component) {
        this.component = component;
    }
}
