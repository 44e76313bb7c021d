/*
 * A fragment that hosts a peer and runs its callbacks in a trace it is handed: attachTrace gives
 * it the trace of whoever attaches it (a parent's, as a direct dependency), setPendingTrace a
 * trace to keep until its next callback.
 */
package unnamed;

public interface PeerHost {
    void attachTrace(TraceNode traceNode, boolean isDirectDependency);

    void setPendingTrace(TraceNode traceNode);
}
