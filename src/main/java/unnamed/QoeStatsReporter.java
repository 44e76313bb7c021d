/*
 * What QoeStatsClient is as the reporter of the QoE stats sessions it creates: each session is
 * handed the client. No file calls a member through this type yet.
 */
package unnamed;

public interface QoeStatsReporter {
}
