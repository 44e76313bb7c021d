/*
 * Each call passes the current ExperimentValues to RecorderFactory.findConfig and returns
 * its result.
 */
package unnamed;

public final class ExperimentConfigProvider implements Factory {

    public final Provider2 experimentValuesProvider;


    public ExperimentConfigProvider(Provider2 experimentValuesProvider) {
        this.experimentValuesProvider = experimentValuesProvider;
    }

    @Override
    public final Object get() {
        return RecorderFactory.findConfig((ExperimentValues) experimentValuesProvider.get());
    }
}
