/*
 * Holds one DisposableGroup in a final public field.
 */
package unnamed;

public final class ServiceHolder {
    public final DisposableGroup service;

    public ServiceHolder(DisposableGroup service) {
        this.service = service;
    }
}
