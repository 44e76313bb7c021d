/*
 * Holds the offline config in force, whose policy OfflinePolicyFactory supplies.
 */
package unnamed;

public interface OfflinePolicyHolder {
    OfflinePolicyConfig getConfig();
}
