/*
 * The offline config: the offline policy it carries.
 */
package unnamed;

public final class OfflinePolicyConfig {
    private final OfflinePolicy policy;

    public OfflinePolicyConfig(OfflinePolicy policy) {
        this.policy = policy;
    }

    public OfflinePolicy getPolicy() {
        return policy;
    }
}
