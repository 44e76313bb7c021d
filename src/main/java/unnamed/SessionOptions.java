/*
 * The options a QoE stats session may be created with (QoeStatsClient.createSession; none when it
 * comes from getOrCreateSession). No file reads a member of them yet, so they have none.
 */
package unnamed;

public final class SessionOptions {
}
