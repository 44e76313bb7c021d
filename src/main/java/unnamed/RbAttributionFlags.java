/*
 * Reports one measurement-config boolean flag through RbAttributionFlagSource, using a
 * PhenotypeFlagFactory.
 */
package unnamed;

public final class RbAttributionFlags implements RbAttributionFlagSource {
    private static final PhenotypeFlagFactory rbAttributionServiceFlag;

    static {
        PhenotypeConfig config = MeasurementFlagsConfig.measurementConfig;
        rbAttributionServiceFlag = new PhenotypeFlagFactory(config, 9);
    }

    @Override
    public boolean isRbAttributionServiceEnabled() {
        // Defaults to true; the factory is asked again on every call.
        return (Boolean) rbAttributionServiceFlag.booleanFlag(4, "measurement.rb.attribution.service", true).get();
    }
}
