/*
 * Each call passes the current ExperimentValues to ConfigResolverFactory.findConfig and returns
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
        return ConfigResolverFactory.findConfig((ExperimentValues) experimentValuesProvider.get());
    }
}
