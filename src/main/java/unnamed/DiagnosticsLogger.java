/*
 * The player component's diagnostics logger (ComponentImpl.diagnosticsProvider): log records that
 * a prefetch setup is being built. The program hands it in; no class of the tree implements it.
 */
package unnamed;

public interface DiagnosticsLogger {
    void log();
}
