/*
 * The transition TransitionFactory hands out for the "estimated_target" transition; no file calls a member of it.
 */
package unnamed;

public final class EstimatedTargetTransition {
}
