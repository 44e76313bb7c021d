/*
 * A diagnostics sink: the logger its events go to.
 */
package unnamed;

public final class DiagnosticsSink {
    public final DiagnosticsEventLogger logger;

    public DiagnosticsSink(DiagnosticsEventLogger logger) {
        this.logger = logger;
    }
}
