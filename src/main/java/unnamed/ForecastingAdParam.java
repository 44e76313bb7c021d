/*
 * The metadata entry under which a slot or layout keeps the forecasting ad it was made for; its class is the key,
 * the ad its value.
 */
package unnamed;

public final class ForecastingAdParam implements SlotMetadataEntry {
    public final com.google.android.libraries.youtube.ads.model.ForecastingAd forecastingAd;

    public ForecastingAdParam(com.google.android.libraries.youtube.ads.model.ForecastingAd forecastingAd) {
        this.forecastingAd = forecastingAd;
    }

    @Override
    public Object value() {
        return this.forecastingAd;
    }
}
