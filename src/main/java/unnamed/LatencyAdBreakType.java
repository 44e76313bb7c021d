/*
 * The kind of ad break a latency action info records. Only the pre-roll kind is named in the code;
 * its number, 1, is chosen (0 is an unset enum field's value).
 */
package unnamed;

public enum LatencyAdBreakType {
    LATENCY_AD_BREAK_TYPE_PREROLL(1);

    public final int value;

    LatencyAdBreakType(int value) {
        this.value = value;
    }
}
