/* A screen's response bytes and tracking params, as the interaction logger records them. */
package unnamed;

public final class ScreenTrackingData {
    public final ByteString responseBytes;
    public final ByteString trackingParams;

    public ScreenTrackingData(ByteString responseBytes, ByteString trackingParams) {
        this.responseBytes = responseBytes;
        this.trackingParams = trackingParams;
    }
}
