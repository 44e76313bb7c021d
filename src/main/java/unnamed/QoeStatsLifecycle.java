/*
 * What QoeStatsClient is as the owner of the lifecycle of the QoE stats sessions it creates. No
 * file calls a member through this type yet.
 */
package unnamed;

public interface QoeStatsLifecycle {
}
