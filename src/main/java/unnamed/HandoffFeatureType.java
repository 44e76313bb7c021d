/*
 * The living-room feature a handoff state is about (HandoffRequest.featureType holds its number).
 * No file shows the numbers: UNKNOWN is 0 and the others follow in the order CastSessionState names
 * them.
 */
package unnamed;

public enum HandoffFeatureType {
    HANDOFF_FEATURE_TYPE_UNKNOWN(0),
    HANDOFF_FEATURE_TYPE_LR_ALWAYS_AUTOCONNECT(1),
    HANDOFF_FEATURE_TYPE_LR_AUTOCONNECT(2),
    HANDOFF_FEATURE_TYPE_LR_COMMENTS(3);

    public final int number;

    HandoffFeatureType(int number) {
        this.number = number;
    }
}
