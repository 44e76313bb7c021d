/*
 * An override of the experiment values that a component may be given; where none is given,
 * ExperimentDefaults.DEFAULT_OVERRIDE stands for it.
 */
package unnamed;

public final class ExperimentOverride {
}
