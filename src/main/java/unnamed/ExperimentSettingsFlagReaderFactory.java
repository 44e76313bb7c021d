/*
 * Builds the experiment flag reader of the cast config over the client settings its provider gives.
 */
package unnamed;

public final class ExperimentSettingsFlagReaderFactory implements Factory {
    private final ComponentProvider sourceProvider;

    public ExperimentSettingsFlagReaderFactory(ComponentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ExperimentFlagReader get() {
        return new ExperimentFlagReader((ClientExperiments) sourceProvider.get());
    }
}
