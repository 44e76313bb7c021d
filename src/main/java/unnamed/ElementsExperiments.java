package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * The experiment flags of the Elements runtime. Its flags are read like any ExperimentFlags, from
 * configSource, with booleanFlagBase, longFlagBase and doubleFlagBase as the counter offsets of its
 * boolean, long and double flags. trackOmittedResources tells whether resources a response omits
 * are tracked for loading; readyFuture completes once the flags are ready to be read.
 */
public abstract class ElementsExperiments extends ExperimentFlags {
    public int booleanFlagBase;
    public int longFlagBase;
    public int doubleFlagBase;

    public abstract boolean trackOmittedResources();

    public abstract ListenableFuture readyFuture();
}
