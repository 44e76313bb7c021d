/*
 * Provides the cast module's experiment flag set over the client settings its provider gives.
 */
package unnamed;

public final class CastMainModule_ProvideExperimentFlagSetFactory implements Factory {
    private final ComponentProvider sourceProvider;

    public CastMainModule_ProvideExperimentFlagSetFactory(ComponentProvider sourceProvider) {
        this.sourceProvider = sourceProvider;
    }

    @Override
    public ExperimentFlagSet get() {
        return new ExperimentFlagSet((ClientExperiments) sourceProvider.get());
    }
}
