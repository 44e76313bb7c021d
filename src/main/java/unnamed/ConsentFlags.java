/*
 * Answers four consent checks from measurement-config boolean flags. Each flag is requested from a
 * shared PhenotypeFlagFactory by slot number, name and default, then unboxed.
 */
package unnamed;

public final class ConsentFlags implements ConsentFlagSource {
    private static final PhenotypeFlagFactory flagFactory;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        flagFactory = new PhenotypeFlagFactory(config, 6);
    }

    @Override
    public boolean isConsentEnabled() {
        return (Boolean) flagFactory.booleanFlag(1, "45847121", false).get();
    }

    @Override
    public boolean isConsentDefaultEnabled() {
        return (Boolean) flagFactory.booleanFlag(3, "45845613", false).get();
    }

    @Override
    public boolean isConsentUpdateEnabled() {
        return (Boolean) flagFactory.booleanFlag(4, "45858005", false).get();
    }

    @Override
    public boolean isConsentSyncEnabled() {
        // The only flag here that defaults to true; unboxing a null get() result would throw
        // NullPointerException.
        return (Boolean) flagFactory.booleanFlag(5, "45849586", true).get();
    }
}
