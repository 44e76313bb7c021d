/*
 * Supplies the OfflinePolicy taken from the holder's config, read afresh on every get call.
 */
package unnamed;

public final class OfflinePolicyFactory implements Factory {
    private final ComponentProvider policyHolderProvider;

    public OfflinePolicyFactory(ComponentProvider policyHolderProvider) {
        this.policyHolderProvider = policyHolderProvider;
    }

    @Override
    public final Object get() {
        // get throws IllegalStateException while the ForwardingFactory's inner provider is unset.
        ComponentProvider provider = ((ForwardingFactory) this.policyHolderProvider).a;
        if (provider != null) {
            OfflinePolicyHolder policyHolder = (OfflinePolicyHolder) provider.get();
            OfflinePolicy policy = policyHolder.getConfig().getPolicy();
            // getClass rejects a null policy with a NullPointerException.
            policy.getClass();
            return policy;
        }
        throw new IllegalStateException();
    }
}
