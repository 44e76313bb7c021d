/*
 * Maps a ConnectivityStatus to a NetworkQualityBucket by the rule the stable network signal
 * follows: offline when not connected, else fast or slow by the place of its connection type
 * (3, 6, 9, 11, 12 and 13 fast, 4 and 5 slow), unknown otherwise.
 */
package unnamed;

public final class QualityTransform implements Function2 {
    @Override
    public Object apply(Object value) {
        ConnectivityStatus status = (ConnectivityStatus) value;
        if (!status.isConnected()) {
            return NetworkQualityBucket.NETWORK_QUALITY_BUCKET_OFFLINE;
        }
        ConnectionType type = (ConnectionType) new ConnectivityTransform().apply(status);
        switch (type.ordinal()) {
            case 3:
            case 6:
            case 9:
            case 11:
            case 12:
            case 13:
                return NetworkQualityBucket.NETWORK_QUALITY_BUCKET_FAST;
            case 4:
            case 5:
                return NetworkQualityBucket.NETWORK_QUALITY_BUCKET_SLOW;
            default:
                return NetworkQualityBucket.NETWORK_QUALITY_BUCKET_UNKNOWN;
        }
    }
}
