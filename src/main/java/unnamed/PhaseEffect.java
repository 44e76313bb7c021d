/*
 * An effect that a phase of the orchestration has on the pending actions, applied to each of them
 * through OrchestrationSession.applyPhaseEffect. No file reads a member of it.
 */
package unnamed;

public interface PhaseEffect {
}
