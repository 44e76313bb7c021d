/*
 * Builds ThermalDetail: the builder its new-builder operation returns.
 */
package unnamed;

public final class ThermalDetailBuilder extends MessageBuilder {
    public ThermalDetailBuilder() {
        super(ThermalDetail.DEFAULT_INSTANCE);
    }
}
