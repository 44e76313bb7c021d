/*
 * The metadata entry under which a slot or layout keeps the ad break response it was made from; its class is the
 * key, the response its value.
 */
package unnamed;

public final class AdBreakResponseParam implements SlotMetadataEntry {
    public final com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel adBreakResponse;

    public AdBreakResponseParam(com.google.android.libraries.youtube.innertube.model.ads.AdBreakResponseModel adBreakResponse) {
        this.adBreakResponse = adBreakResponse;
    }

    @Override
    public Object value() {
        return this.adBreakResponse;
    }
}
