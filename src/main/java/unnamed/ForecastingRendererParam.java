/*
 * The metadata entry under which a slot or layout keeps the forecasting renderer of its ad break; its class is
 * the key, the renderer its value.
 */
package unnamed;

public final class ForecastingRendererParam implements SlotMetadataEntry {
    public final ForecastingRenderer forecastingRenderer;

    public ForecastingRendererParam(ForecastingRenderer forecastingRenderer) {
        this.forecastingRenderer = forecastingRenderer;
    }

    @Override
    public Object value() {
        return this.forecastingRenderer;
    }
}
