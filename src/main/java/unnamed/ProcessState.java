/*
 * The state an experiment-flags holder reads its flags from (SharedEnvironment reads its
 * ExperimentFlags as one): the config source that supplies the flag values, which may be null, and
 * the tier, depth and limit at which its boolean, long and string reads are counted; a flag context
 * as well (OnesieRequestManager reads a component's ExperimentFlags as one).
 */
package unnamed;

public class ProcessState extends FlagContext {
    public int tier;
    public int depth;
    public int limit;
    public ConfigSource source;
}
