/*
 * A diagnostics target: the sink whose logger takes its events, and the label (session id) they
 * carry.
 */
package unnamed;

public final class DiagnosticsTarget {
    public final DiagnosticsSink sink;
    public final String label;

    public DiagnosticsTarget(DiagnosticsSink sink, String label) {
        this.sink = sink;
        this.label = label;
    }
}
