/*
 * The trace state of a peered fragment: the trace node its callbacks run in (current), one kept
 * for its next callback (pending), and how many transitions or animations have raised it (depth;
 * while above zero the lifecycle callbacks build a node of their own). The open methods give the
 * scopes the callbacks close when they end.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public final class FragmentTracer {
    public final Fragment fragment;
    public TraceNode current;
    public TraceNode pending;
    public int depth;

    public FragmentTracer(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Takes node, a parent's trace when isDirectDependency, as the fragment's current trace. */
    public final void attach(TraceNode node, boolean isDirectDependency) {
        current = node;
        applyTrace(node, fragment, isDirectDependency);
    }

    /**
     * Makes node's trace the one the thread works in, for the callback of fragment that follows;
     * fromTransition tells that a transition or animation built the node.
     */
    public final void applyTrace(TraceNode node, Fragment fragment, boolean fromTransition) {
        Tracing.CURRENT.set(new TraceContext(node.element));
    }

    /** Opens a traced section for the named callback, in the current trace; closing ends it. */
    public final TraceScope openTrace(String name) {
        if (current != null) {
            applyTrace(current, fragment, false);
        }
        Tracing.setTracing(true);
        TraceSpan span = Tracing.beginSpan(0, name, TraceContextBuilder.EMPTY, true);
        return () -> {
            span.end();
            Tracing.endTrace();
        };
    }

    /** Opens a traced section in the current trace, with no name of its own. */
    public final TraceScope openCurrent() {
        if (current != null) {
            applyTrace(current, fragment, false);
        }
        Tracing.setTracing(true);
        return Tracing::endTrace;
    }

    /**
     * Opens a dialog callback's trace: a traced section that the callback ends itself
     * (Tracing.endTrace), and a pair of scopes, the named span (first) and a section in the
     * current trace (second).
     */
    public final TraceScope openDialogTrace(String name) {
        Tracing.setTracing(true);
        TraceSpan span = Tracing.beginSpan(0, name, TraceContextBuilder.EMPTY, true);
        return new TraceScopePair(span::end, openCurrent());
    }
}
