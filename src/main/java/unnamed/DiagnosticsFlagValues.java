/*
 * The measurement diagnostics flags, as the diagnostics phenotype class supplies them: the values
 * DiagnosticsReaderL and DiagnosticsReaderQ hand to their config flags.
 */
package unnamed;

public interface DiagnosticsFlagValues {
    boolean valueForReaderL();

    boolean valueForReaderQ();
}
