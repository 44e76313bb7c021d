/*
 * The defaults the experiment reads fall back to: the shared flag state (FLAG, also named current)
 * and the override used when a component is given none.
 */
package unnamed;

public final class ExperimentDefaults {
    public static final ExperimentFlag FLAG = new ExperimentFlag();
    public static final ExperimentFlag current = FLAG;
    public static final ExperimentOverride DEFAULT_OVERRIDE = new ExperimentOverride();

    private ExperimentDefaults() {
    }
}
