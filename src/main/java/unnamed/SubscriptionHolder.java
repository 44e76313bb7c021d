/*
 * What keeps the subscriptions of a conversion context so that they are let go together (a
 * SubscriptionList).
 */
package unnamed;

public interface SubscriptionHolder {
    boolean add(Object subscription);
}
