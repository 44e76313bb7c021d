/*
 * The elements runtime's engine settings as RuntimeEngineFactory makes them: the experiment values
 * the engine is configured from, one engine for each value set.
 */
package unnamed;

public final class RuntimeEngine {
    public final ExperimentValues experimentValues;

    public RuntimeEngine(ExperimentValues experimentValues) {
        this.experimentValues = experimentValues;
    }
}
