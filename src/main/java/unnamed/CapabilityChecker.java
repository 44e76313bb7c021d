/*
 * The capability lookup of the device's account store: the client that answers whether an account
 * has a capability.
 */
package unnamed;

public final class CapabilityChecker {
    public final CapabilityClient client;

    public CapabilityChecker(CapabilityClient client) {
        this.client = client;
    }
}
