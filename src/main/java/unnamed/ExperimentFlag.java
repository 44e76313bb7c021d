/*
 * The shared state of an experiment flag: whether its reads are enabled.
 */
package unnamed;

public final class ExperimentFlag {
    public boolean enabled;
}
