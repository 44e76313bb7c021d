/*
 * Starts the latency action of a playback and gives the logger of it (PrefetchTask starts a watch
 * action, LATENCY_ACTION_WATCH, for a warm start). No class of the tree implements it: the app's
 * latency logging client is not in the tree.
 */
package unnamed;

public interface ActionLoggerFactory {
    ActionLogger start(LatencyAction action);
}
