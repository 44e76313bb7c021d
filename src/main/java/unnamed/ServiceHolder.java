/*
 * Holds one SubscriptionGroup in a final public field.
 */
package unnamed;

public final class ServiceHolder {
    public final SubscriptionGroup service;

    public ServiceHolder(SubscriptionGroup service) {
        this.service = service;
    }
}
