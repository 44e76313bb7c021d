/*
 * The metadata entry under which a slot or layout keeps the tracking params of its ad break response; its class
 * is the key, the params its value.
 */
package unnamed;

public final class TrackingParamsParam implements SlotMetadataEntry {
    public final ByteString trackingParams;

    public TrackingParamsParam(ByteString trackingParams) {
        this.trackingParams = trackingParams;
    }

    @Override
    public Object value() {
        return this.trackingParams;
    }
}
