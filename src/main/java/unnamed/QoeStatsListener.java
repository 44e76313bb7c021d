/*
 * The listener of the QoE stats that QoeStatsDependencies is built with. No file calls a member of
 * it yet, so it has none.
 */
package unnamed;

public interface QoeStatsListener {
}
