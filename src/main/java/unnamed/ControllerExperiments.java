/*
 * The experiment flags a player controller reads: its flag group (its experiment values and the
 * offset its flags are read at).
 */
package unnamed;

public final class ControllerExperiments {
    public final FlagGroup flags;

    public ControllerExperiments(FlagGroup flags) {
        this.flags = flags;
    }
}
