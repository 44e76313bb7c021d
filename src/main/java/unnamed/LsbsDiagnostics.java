/*
 * Where the slot builder reports live stream break slots dropped for want of a cue point: its
 * diagnostics target (none: not reported).
 */
package unnamed;

public final class LsbsDiagnostics {
    public DiagnosticsTarget target;
}
