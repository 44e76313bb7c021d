/*
 * The type of a tracking URL parameter, by its number. No file shows which types there are or what
 * they name: the three the default attestation URL carries (AttestationDelayedEventDispatcher.
 * DEFAULT_PARAM_TYPES) are named by their numbers, 1 to 3.
 */
package unnamed;

public enum TrackingUrlParamType {
    PARAM_1(1),
    PARAM_2(2),
    PARAM_3(3);

    public final int number;

    TrackingUrlParamType(int number) {
        this.number = number;
    }
}
