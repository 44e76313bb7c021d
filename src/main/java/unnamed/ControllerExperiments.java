/*
 * The experiment flags a player controller reads: its flag group (its experiment values and the
 * offset its flags are read at); values are the group's experiment values as given.
 */
package unnamed;

public final class ControllerExperiments {
    public final FlagGroup flags;
    public final ExperimentValues values;

    public ControllerExperiments(FlagGroup flags) {
        this.flags = flags;
        this.values = flags.values;
    }
}
