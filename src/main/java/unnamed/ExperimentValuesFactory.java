/*
 * The binding of the experiment values: get() gives what valuesProvider gives, as
 * MediaSourceFactory reads it through that provider.
 */
package unnamed;

public final class ExperimentValuesFactory implements Factory {
    public final ComponentProvider valuesProvider;

    public ExperimentValuesFactory(ComponentProvider valuesProvider) {
        this.valuesProvider = valuesProvider;
    }

    @Override
    public final Object get() {
        return this.valuesProvider.get();
    }
}
