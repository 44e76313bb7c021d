/*
 * Builds ThermalMetadata: the builder its new-builder operation returns.
 */
package unnamed;

public final class ThermalMetadataBuilder extends MessageBuilder {
    public ThermalMetadataBuilder() {
        super(ThermalMetadata.DEFAULT_INSTANCE);
    }
}
