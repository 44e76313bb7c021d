/*
 * The experiment gate that config reads check before a snapshot is consulted
 * (PlaybackComponentFactory): the process-wide ExperimentGate.current.
 */
package unnamed;

public final class ExperimentGates {
    public static final ExperimentGate DEFAULT_GATE = ExperimentGate.current;

    private ExperimentGates() {
    }
}
